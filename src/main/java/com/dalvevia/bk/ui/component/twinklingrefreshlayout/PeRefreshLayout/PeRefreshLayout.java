/*
 * Creates its RecyclerView in the constructor and adds it as a child, so the parent's onViewAdded
 * picks it up for load-more. Callers reach it through getRecyclerView() to attach adapters.
 */
package com.dalvevia.bk.ui.component.twinklingrefreshlayout.PeRefreshLayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;

/**
 * A refresh layout that holds its own list.
 */
public class PeRefreshLayout extends TwinklingRefreshLayout {
    private RecyclerView recyclerView;

    public PeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
