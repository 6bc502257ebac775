/*
 * Wraps a RecyclerView child and an optional header. A downward drag that starts while the list is
 * at its top is intercepted, and a long enough release shows the header and calls onRefresh.
 * Scrolling the list to its bottom calls onLoadMore once, until finishLoadmore() clears the flag.
 * finishRefreshing() hides the header again, and the list must be added before any touches arrive.
 */
package com.dalvevia.bk.ui.component.twinklingrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a list: pulling down at its top refreshes, scrolling to its end loads more. In pure scroll
 * mode it does neither.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private View headerView;
    private RecyclerView list;
    private OnRefreshListener listener;
    private boolean pureScrollMode;
    private boolean loading;
    /**
     * The Y of the last ACTION_DOWN; both the intercept test and the release distance are measured
     * from it.
     */
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View header) {
        headerView = header;
        header.setVisibility(GONE);
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setPureScrollModeOn(boolean on) {
        pureScrollMode = on;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        // Only a RecyclerView child becomes the list; the header and any other child are passed
        // over here.
        if (child instanceof RecyclerView) {
            list = (RecyclerView) child;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Fires when the list can no longer scroll down and has rows. The loading flag
                    // blocks repeat calls from further scroll events until finishLoadmore() is
                    // called.
                    if (!pureScrollMode && listener != null && !loading && !list.canScrollVertically(1) && list.getAdapter().getItemCount() > 0) {
                        loading = true;
                        listener.onLoadMore(TwinklingRefreshLayout.this);
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // Intercepts only moves below the down point while the list cannot scroll up, so ordinary
        // scrolling stays with the list.
        return !pureScrollMode && event.getAction() == MotionEvent.ACTION_MOVE && event.getY() > downY && !list.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A refresh needs a drag longer than a sixth of the layout's height; at 1200 px, for
        // example, that means more than 200 px.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() - downY > getHeight() / 6f && listener != null) {
            if (headerView != null) {
                headerView.setVisibility(VISIBLE);
            }
            listener.onRefresh(this);
        }
        return true;
    }

    public void finishRefreshing() {
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loading = false;
    }

    public interface OnRefreshListener {
        void onRefresh(TwinklingRefreshLayout layout);

        void onLoadMore(TwinklingRefreshLayout layout);
    }
}
