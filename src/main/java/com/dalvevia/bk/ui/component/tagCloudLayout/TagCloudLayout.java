/*
 * Flows children into rows. Measuring caps each child at the layout's width, and then measuring
 * and layout both walk the same place() pass, so the reported height matches where the children
 * end up.
 */
package com.dalvevia.bk.ui.component.tagCloudLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows that wrap at its width.
 */
public class TagCloudLayout extends ViewGroup {
    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified height lets each child take its natural height, and AT_MOST keeps a child
        // no wider than a row.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, place(width, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /**
     * Walks the rows and returns their height; lays the children out when asked to.
     */
    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The x > 0 test means the first child of a row always stays on it, even when it is
            // wider than the row, so no empty row is emitted. For example, at width 100 with
            // widths 60, 50 and 30, the second child wraps (60 + 50 > 100) and the third joins it
            // at x 50.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
