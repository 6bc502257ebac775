// Stand-in of the splash ad SDK (an ad service is not rebuilt here): it shows a plain placeholder
// in the container, counts down five seconds once a second and is dismissed at 0 or when the skip
// view is tapped. With no app id or position id there is no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Handler handler = new Handler();
    private final SplashADListener listener;
    private long remaining = 5000;

    /**
     * The fetchDelay argument is ignored in this stub, while the ad SDK uses it as the time limit
     * for fetching an ad.
     */
    public SplashAD(Activity activity, ViewGroup container, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "no app id or position id"));
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        ad.setOnClickListener(v -> listener.onADClicked());
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        skipContainer.setOnClickListener(v -> dismiss());
        listener.onADPresent();
        tick();
    }

    private void tick() {
        listener.onADTick(remaining);
        if (remaining <= 0) {
            dismiss();
        } else {
            remaining -= 1000;
            handler.postDelayed(this::tick, 1000);
        }
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
