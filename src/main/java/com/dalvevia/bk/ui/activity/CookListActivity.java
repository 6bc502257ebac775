/*
 * Shows a paged list of one category's recipes. The category id and name come from the start
 * intent, the name becomes the title, and a CookListPager requests pages by category id.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.ui.adapter.CookListPager;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;

/**
 * The recipes of one category.
 */
public class CookListActivity extends BaseSwipeBackActivity {
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerview_list)
    public RecyclerView recyclerList;

    public static void start(Activity activity, String ctgId, String name) {
        activity.startActivity(new Intent(activity, CookListActivity.class).putExtra("ctgId", ctgId).putExtra("name", name));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(toolbar);
        // The toolbar's own title is hidden because textTitle shows the name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        textTitle.setText(getIntent().getStringExtra("name"));
        final String ctgId = getIntent().getStringExtra("ctgId");
        // The pager is not kept in a field; the refresh layout holds it as its listener. It loads
        // the first page at once.
        new CookListPager(this, twinklingRefreshLayout, recyclerList,
                page -> CookRepositoryImpl.getInstance().searchCookMenus(ctgId, page, CookListPager.PAGE_SIZE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_list;
    }
}
