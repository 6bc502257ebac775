/*
 * Loads the category tree once. The left list shows its first-level categories; the right list
 * shows the chosen category's second-level children through CookCategorySndAdapter. The chosen
 * index is shared state: choose updates it, rebinds the left list so only that row is marked, and
 * rebuilds the right list from that category's children. A tapped child opens CookListActivity for
 * its id and name.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo1;
import com.dalvevia.bk.model.entity.CookEntity.CategoryChildInfo2;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.ui.adapter.BaseListAdapter;
import com.dalvevia.bk.ui.adapter.BaseViewHolder;
import com.dalvevia.bk.ui.adapter.CookCategorySndAdapter;
import com.dalvevia.bk.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The first-level categories on the left; the chosen one's children, three to a row, on the right.
 */
public class CookCategoryActivity extends BaseSwipeBackActivity implements CookCategorySndAdapter.OnTagClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerview_list_category)
    public RecyclerView recyclerListCategory;
    @BindView(R.id.recyclerview_list_content)
    public RecyclerView recyclerListContent;

    /**
     * Index into categoryAdapter's data of the highlighted first-level category; it is 0 until
     * something is chosen.
     */
    private int chosen;
    private BaseListAdapter<CategoryChildInfo1<CategoryChildInfo2>> categoryAdapter;
    private CookCategorySndAdapter contentAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CookCategoryActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(toolbar);
        categoryAdapter = new BaseListAdapter<CategoryChildInfo1<CategoryChildInfo2>>() {
            @Override
            public BaseViewHolder<CategoryChildInfo1<CategoryChildInfo2>> onCreateViewHolder(ViewGroup parent) {
                // The system one-line item layout has a TextView as its root, which is why bind
                // casts itemView to TextView.
                return new BaseViewHolder<CategoryChildInfo1<CategoryChildInfo2>>(parent.getContext(), parent, android.R.layout.simple_list_item_1) {
                    @Override
                    public void bind(CategoryChildInfo1<CategoryChildInfo2> category) {
                        TextView text = (TextView) itemView;
                        text.setText(category.getCategoryInfo().getName());
                        // The text color is a state list, so the row's look follows the selected
                        // state set below.
                        text.setTextColor(getResources().getColorStateList(R.color.selectable_text));
                        text.setSelected(getAdapterPosition() == chosen);
                        // The position is read at click time rather than captured at bind, so it
                        // stays right if the rows shift.
                        text.setOnClickListener(v -> choose(getAdapterPosition()));
                    }
                };
            }
        };
        contentAdapter = new CookCategorySndAdapter(this);
        recyclerListCategory.setLayoutManager(new LinearLayoutManager(this));
        recyclerListCategory.setAdapter(categoryAdapter);
        recyclerListContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerListContent.setAdapter(contentAdapter);

        // The request runs on an I/O thread, and the answer is handled on the main thread, where
        // the adapters may be touched.
        CookRepositoryImpl.getInstance().getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    categoryAdapter.setData(info.getResult().getChilds());
                    // Choosing the first category fills the right list as soon as data arrives. On
                    // failure only a toast appears, and both lists stay empty.
                    choose(0);
                }, throwable -> ToastUtils.show(this, R.string.toast_msg_load_failed));
    }

    private void choose(int position) {
        chosen = position;
        // Rebinds every row, so the previously chosen row loses its highlight too.
        categoryAdapter.notifyDataSetChanged();
        // Reads the children of the category at this position, so the position must lie within the
        // loaded data.
        contentAdapter.setData(CookCategorySndAdapter.buildRows(categoryAdapter.getData().get(position).getChilds()));
    }

    @Override
    public void onTagClick(String id, String name) {
        CookListActivity.start(this, id, name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_category;
    }
}
