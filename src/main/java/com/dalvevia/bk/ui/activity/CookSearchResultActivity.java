package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.ui.adapter.CookListPager;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;

/**
 * The recipes whose name contains the searched name.
 */
public class CookSearchResultActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerview_list)
    public RecyclerView recyclerList;

    public static void start(Activity activity, String name) {
        activity.startActivity(new Intent(activity, CookSearchResultActivity.class).putExtra("name", name));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final String name = getIntent().getStringExtra("name");
        initToolbar(toolbar);
        getSupportActionBar().setTitle(name);
        new CookListPager(this, twinklingRefreshLayout, recyclerList,
                page -> CookRepositoryImpl.getInstance().searchCookMenuList(name, page, CookListPager.PAGE_SIZE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_list;
    }
}
