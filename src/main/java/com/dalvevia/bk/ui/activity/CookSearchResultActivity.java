/*
 * Uses the same layout and paging as CookListActivity, but pages come from a search by recipe
 * name.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.ui.adapter.CookListPager;

/**
 * The recipes whose name contains the searched name, on CookListActivity's screen.
 */
public class CookSearchResultActivity extends CookListActivity {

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
}
