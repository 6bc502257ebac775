/*
 * Sees every touch before the views do. A press inside the left edge strip is remembered, and a
 * release far enough to the right finishes the screen.
 */
package com.dalvevia.bk.ui.activity;

import android.view.MotionEvent;

/**
 * A screen that a swipe from its left edge to the right closes.
 */
public abstract class BaseSwipeBackActivity extends BaseActivity {
    private float downX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 24 dp converted to pixels, e.g. 72 px at density 3.
        float edge = 24 * getResources().getDisplayMetrics().density;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX() < edge ? event.getX() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && downX >= 0
                && event.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
            // Needs a release more than a third of the window width right of the press, e.g. over
            // 360 px on a 1080 px window. The event is then consumed.
            finish();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
