/*
 * Runs the launch screen: it fetches the ad setup, shows a third-party splash ad when the response
 * holds a splash entry, and then opens MainActivity and finishes. The main screen opens at once
 * when the fetch fails, when the response reports an error or is empty, when no entry matches, or
 * when the SDK reports no ad. After a shown ad is dismissed, the jump goes through the readyToJump
 * flag, which onPause and onResume maintain, so the main screen opens only while this activity is
 * in the foreground. Back and home key events are consumed while it is showing.
 */
package com.dalvevia.bk.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.dalvevia.bk.R;
import com.dalvevia.bk.base.BaseView;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.model.entity.AdEntity;
import com.dalvevia.bk.presenter.SplashPresenter;
import com.dalvevia.bk.util.AdCache;
import com.dalvevia.bk.util.CommonParams;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashActivity extends Activity implements BaseView, SplashADListener{

    private SplashPresenter presenter;

    private ViewGroup adContainer;
    /**
     * Stays null unless a splash entry is found; onCreate checks it after the loop to decide
     * whether to jump at once.
     */
    private SplashAD splashAd;
    private ImageView splashHolder;
    private TextView skipView;

    /**
     * Handshake flag: onResume sets it to true and onPause clears it, so tryJump jumps only when
     * it is called while the activity is resumed.
     */
    public boolean readyToJump = false;

    /**
     * 创建splash广告
     */
    private void loadAd(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // The SDK reports the outcome through the listener callbacks, which here are always this
        // activity's.
        splashAd = new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void jumpToMain() {
        MainActivity.start(this);
        // Passing 0 for both animations removes the transition, and finish drops the splash screen
        // from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    private void tryJump() {
        // Example: an ad is clicked and onPause clears the flag; the dismiss then only sets it to
        // true; on return, onResume sees true and calls tryJump again, which now opens the main
        // screen.
        if (readyToJump) {
            this.jumpToMain();
        } else {
            readyToJump = true;
        }
    }

    /**
     * 广告被点击
     */
    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked");
    }

    /**
     * 广告被关闭，此时可以跳转到app主界面
     */
    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        this.tryJump();
    }

    /**
     * 广告成功展示
     */
    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
        this.splashHolder.setVisibility(View.INVISIBLE); // 广告展示后把预设的开屏图片隐藏起来
    }

    /**
     * 广告倒计时回调
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Milliseconds are rounded to whole seconds for the skip label, e.g. 2600 ms becomes 2.6
        // and then 3.
        this.skipView.setText(String.format("点击跳过 %d", Math.round(millisUntilFinished / 1000f)));
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onNoAD(AdError error) {
        // The flag is bypassed here, so a failed ad load always opens the main screen straight
        // away.
        this.jumpToMain();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acivity_splash);
        adContainer = this.findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);

        // The presenter is given this activity as its view, and onViewAttached has an empty body.
        presenter = new SplashPresenter(this,this);
        presenter.start();

        // The fetch runs on the io scheduler, and results are delivered on the main thread because
        // the handlers touch views and start activities.
        CookRepositoryImpl.getInstance().fetchAds(CommonParams.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onAdResponse(AdEntity adEntity) {
                        // Only a zero error code with a list holding the splash entry goes on to load
                        // an ad; any other response opens the main screen at once.
                        if (adEntity.getError() == 0 && adEntity.getRts() != null && adEntity.getRts().size() > 0){
                            // Every returned entry is cached before the search for the splash
                            // entry, not only the matching one.
                            AdCache.getInstance().cacheAds(adEntity.getRts());
                            for (AdEntity.Rts ad : adEntity.getRts()){
                                // Each matching entry creates a splash ad; with several matches,
                                // splashAd keeps only the last one created.
                                if ("10-1".equals(ad.getMarkId())){//启动广告
                                    loadAd(SplashActivity.this, adContainer, skipView, ad.getPlatformAppId(), ad.getPositionId(), SplashActivity.this, 0);
                                }
                            }
                            if (splashAd == null) {
                                SplashActivity.this.jumpToMain();
                            }
                        }else {
                            SplashActivity.this.jumpToMain();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onAdResponse((AdEntity) o);
                    }
                }, new Action1() {
                    public void onError(Throwable throwable) {
                        // Any fetch error goes to the main screen at once, with no ad.
                        SplashActivity.this.jumpToMain();
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default handling for back and home never runs
        // while the splash is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.readyToJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag at this point means a dismiss arrived while paused, so the pending jump runs
        // now; otherwise the flag is just set so that a later dismiss jumps directly.
        if (this.readyToJump) {
            this.tryJump();
        }
        this.readyToJump = true;
    }
}
