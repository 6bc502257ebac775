/*
 * Shows the app's name and installed version. It lets the user open the addresses kept in string
 * resources in a viewer, or send them through the system share chooser. Other screens open it
 * through start.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;

public class AboutActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.text_version)
    public TextView textVersion;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(toolbar);
        toolbarLayout.setTitle(getString(R.string.app_name));
        try {
            // The version name comes from the installed package's info. Looking up the app's own
            // package cannot fail while it runs, so the checked exception is rethrown unchecked.
            textVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onClickLookCode() {
        // ACTION_VIEW hands the address to whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_code))));
    }

    public void onClickLookBo() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_blog))));
    }

    public void onClickShareCode() {
        share(getString(R.string.url_code));
    }

    public void onClickShare() {
        share(getString(R.string.url_app));
    }

    private void share(String address) {
        // Sends the address as plain text; a null chooser title leaves the system's default title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address);
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
