/*
 * A plain view in the accent color that is at least as tall as the default material action bar
 * height from the support library's dimensions.
 */
package com.dalvevia.bk.ui.component.twinklingrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.view.View;

import com.dalvevia.bk.R;

/**
 * The band shown at the top of the list while it refreshes.
 */
public class BezierLayoutHeaderView extends View {
    public BezierLayoutHeaderView(Context context) {
        super(context);
        setBackgroundResource(R.color.colorAccent);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material));
    }
}
