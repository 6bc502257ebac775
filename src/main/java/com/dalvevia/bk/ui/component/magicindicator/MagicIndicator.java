/*
 * Builds one TextView tab per ViewPager page inside a horizontally scrolling row, keeps only the
 * tab of the current page selected, and moves the pager when a tab is tapped. bind() can be
 * repeated after the adapter changes: each call rebuilds the tabs and replaces the pager's
 * page-change listeners.
 */
package com.dalvevia.bk.ui.component.magicindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevia.bk.R;

/**
 * A row of page titles over a ViewPager: a tap selects the page, the current title is marked.
 */
public class MagicIndicator extends HorizontalScrollView {
    private LinearLayout titles;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        titles = new LinearLayout(context);
        addView(titles);
    }

    public void bind(final ViewPager pager) {
        // Each bind starts from an empty row, so tabs never pile up across calls.
        titles.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            title.setPadding(24, 24, 24, 0);
            title.setTextColor(getResources().getColorStateList(R.color.selectable_text));
            title.setOnClickListener(v -> pager.setCurrentItem(position));
            titles.addView(title, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        // Clears every page-change listener on the pager, including any that other code added, so
        // repeated binds leave exactly one.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already showing, since onPageSelected fires only on later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
    }
}
