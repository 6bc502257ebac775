/*
 * Connects a refresh layout and a RecyclerView to a function that maps a page number to a request.
 * page and total remember the last usable answer. A refresh starts over at page 1 and replaces the
 * rows; loading more asks for page + 1 and appends.
 */
package com.dalvevia.bk.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.subscriberEntity.SearchCookMenuSubscriberResultInfo;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;
import com.dalvevia.bk.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Pages recipes into a CookListAdapter: page 1 at the start and on a refresh, the next page at the
 * end of the list until the total is reached. A failed or empty answer leaves the list as it was.
 */
public class CookListPager implements TwinklingRefreshLayout.OnRefreshListener {
    public static final int PAGE_SIZE = 10;
    private Activity activity;
    private TwinklingRefreshLayout layout;
    private CookListAdapter adapter;
    private Func1<Integer, Observable<SearchCookMenuSubscriberResultInfo>> pages;
    /**
     * The last page loaded successfully; 0 before any.
     */
    private int page;
    /**
     * The total the service last reported; while it is 0, loading more only stops the indicator.
     */
    private int total;

    public CookListPager(Activity activity, TwinklingRefreshLayout layout, RecyclerView list, Func1<Integer, Observable<SearchCookMenuSubscriberResultInfo>> pages) {
        this.activity = activity;
        this.layout = layout;
        this.pages = pages;
        adapter = new CookListAdapter(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout.setOnRefreshListener(this);
        load(1);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout layout) {
        load(1);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout layout) {
        // For example, with total 25 and pages of 10, pages 1 and 2 give 20 rows, so page 3 is
        // requested. At 25 rows the next attempt only stops the indicator.
        if (adapter.getItemCount() < total) {
            load(page + 1);
        } else {
            layout.finishLoadmore();
        }
    }

    private void load(final int next) {
        pages.call(next).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            // Both indicators are stopped because this answer may follow either a refresh or a
            // load-more.
            layout.finishRefreshing();
            layout.finishLoadmore();
            if (info.getResult() == null || info.getResult().getList() == null) {
                ToastUtils.show(activity, R.string.toast_msg_no_data);
                return;
            }
            // page and total change only on a usable answer, so a failed page is requested again
            // next time.
            page = next;
            total = info.getResult().getTotal();
            // Page 1 replaces the rows; later pages append to them.
            if (next == 1) {
                adapter.setData(info.getResult().getList());
            } else {
                adapter.addData(info.getResult().getList());
            }
        }, throwable -> {
            ToastUtils.show(activity, R.string.toast_msg_load_failed);
            layout.finishRefreshing();
            layout.finishLoadmore();
        });
    }
}
