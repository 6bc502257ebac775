/*
 * Hosts MainPageFragment as the main screen and handles exiting. The fragment is added in
 * initFragments and is later asked to refresh on one specific activity result. Back presses go to
 * the fragment first; when it does not consume them, the user must press back twice within two
 * seconds to leave.
 */
package com.dalvevia.bk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvevia.bk.R;
import com.dalvevia.bk.presenter.BasePresenter;
import com.dalvevia.bk.util.ToastUtils;
import com.dalvevia.bk.ui.fragment.MainPageFragment;

public class MainActivity extends BaseActivity {
    /**
     * Assigned in initFragments; onActivityResult checks it for null before calling refresh.
     */
    private MainPageFragment mainFragment;
    private FragmentManager fragmentManager;

    private boolean backPressedOnce = false;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, MainActivity.class));
    }

    @Override
    protected void initFragments(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mainFragment = new MainPageFragment();
        transaction.add(R.id.fragment_main_content, mainFragment).show(mainFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh happens only when both the request code and the result code match these
        // values; any other result is left to super.
        if (requestCode == 30456 && resultCode == 30457) {
            if (mainFragment != null){
                mainFragment.refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment consumes back, the exit flag is neither read nor changed.
        if (!mainFragment.handleBackPressed()){
            if (backPressedOnce){
                super.onBackPressed();
            }else {
                // Example: a press at 0 ms sets the flag and shows the toast; a second press at
                // 1500 ms reaches super and exits; with no second press, the posted task clears
                // the flag at 2000 ms and the next press only shows the toast again.
                backPressedOnce = true;
                ToastUtils.show(this,R.string.toast_msg_oncemore_exit);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                },2000);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
