/*
 * Shows the user's saved recipe collections in a vertical list and lets them open or delete
 * entries. initViews sets up the toolbar, fills the adapter once from the CollectionStore
 * singleton, and wraps the list in the refresh layout. The adapter reports taps and delete
 * requests back through the ItemListener methods. A delete asks for confirmation and then removes
 * the entry from both the store and the adapter.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.store.CollectionStore;
import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.model.entity.tb_cook.TB_CookDetail;
import com.dalvevia.bk.presenter.BasePresenter;
import com.dalvevia.bk.ui.adapter.CookCollectionListAdapter;
import com.dalvevia.bk.ui.component.dialog.ConfirmDialog;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.header.bezierlayout.BezierLayoutHeaderView;

/**
 * Implements the adapter's ItemListener, so the adapter built in initViews calls back into
 * onItemClick and onDeleteRequest.
 */
public class CookCollectionListActivity extends BaseSwipeBackActivity implements CookCollectionListAdapter.ItemListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recyclerview_list)
    public RecyclerView recyclerList;

    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout twinklingRefreshLayout;

    private CookCollectionListAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CookCollectionListActivity.class));
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        adapter = new CookCollectionListAdapter(this);
        // The list is read from the store only here, so later changes must update the adapter
        // directly, as the delete handler does.
        adapter.setData(CollectionStore.getInstance().getCollections());

        recyclerList.setLayoutManager(new LinearLayoutManager(recyclerList.getContext()));
        recyclerList.setAdapter(adapter);


        BezierLayoutHeaderView headerView = new BezierLayoutHeaderView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        // Pure scroll mode is turned on and no refresh listener is set here, so the layout gives
        // the list its overscroll effect rather than a data reload.
        twinklingRefreshLayout.setPureScrollModeOn(true);
    }

    @Override
    public void onItemClick(View sharedView, CookDetail item) {
        CookDetailActivity.start(this, sharedView, item, false);
    }

    @Override
    public void onDeleteRequest(final TB_CookDetail tbCookDetail) {
        ConfirmDialog confirmDialog = new ConfirmDialog(CookCollectionListActivity.this);
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The store removes a CookDetail, so the table row is converted first; the adapter
                // is then updated so the visible list matches the store.
                CollectionStore.getInstance().remove(CollectionStore.getInstance().toCookDetail(tbCookDetail));
                adapter.removeItem(tbCookDetail);
            }
        });
        confirmDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_collection_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onBackPressed() {
        // A fragment on the back stack is popped first; only when nothing was popped does the
        // default back action close the screen.
        if (!this.getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
