/*
 * Receives the whole recipe as a Serializable extra. It puts the name in a custom toolbar title
 * and hands the image to ImageLoader for the header view. A single text list then shows the
 * summary, all the ingredients on one row, and one row per cooking step. The optional collect
 * action writes the recipe to CollectionStore and reports whether it was new.
 */
package com.dalvevia.bk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.model.store.CollectionStore;
import com.dalvevia.bk.ui.adapter.BaseListAdapter;
import com.dalvevia.bk.ui.adapter.BaseViewHolder;
import com.dalvevia.bk.util.ImageLoader;
import com.dalvevia.bk.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One recipe: its summary, ingredients and steps. Opened from a list (flag true), it can be collected.
 */
public class CookDetailActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.recyclerview_list)
    public RecyclerView recyclerList;
    @BindView(R.id.toolbar_title)
    public TextView toolBarTitle;
    @BindView(R.id.imgv_bg)
    public ImageView imgvBg;

    private CookDetail detail;

    public static void start(Activity activity, View sharedView, CookDetail detail, boolean flag) {
        // flag decides whether the collect action appears; see onCreateOptionsMenu.
        Intent intent = new Intent(activity, CookDetailActivity.class).putExtra("detail", detail).putExtra("flag", flag);
        // The shared view animates into the new screen under the transition name "image", so the
        // matching view there must carry that name.
        ActivityCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, "image").toBundle());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The extra must be present, because every step below dereferences detail and its recipe.
        detail = (CookDetail) getIntent().getSerializableExtra("detail");
        initToolbar(toolbar);
        // The built-in title is hidden because toolBarTitle shows the name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBarTitle.setText(detail.getName());
        new ImageLoader().target(imgvBg).load(detail.getRecipe().getImg());

        List<String> items = new ArrayList<>();
        items.add(detail.getRecipe().getSumary());
        // ingredients is JSON text of a string array, and its entries are joined with the shown
        // separator into a single row.
        items.add(TextUtils.join("、", new Gson().fromJson(detail.getRecipe().getIngredients(), String[].class)));
        // method is JSON text of an array of objects, and each object's "step" string becomes its
        // own row. For example, three steps give five rows in all.
        for (JsonElement step : JsonParser.parseString(detail.getRecipe().getMethod()).getAsJsonArray()) {
            items.add(step.getAsJsonObject().get("step").getAsString());
        }
        BaseListAdapter<String> adapter = new BaseListAdapter<String>() {
            @Override
            public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent) {
                return new BaseViewHolder<String>(parent.getContext(), parent, android.R.layout.simple_list_item_1) {
                    @Override
                    public void bind(String text) {
                        ((TextView) itemView).setText(text);
                    }
                };
            }
        };
        adapter.setData(items);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A missing flag reads as false, so no collect action is added.
        if (getIntent().getBooleanExtra("flag", false)) {
            menu.add(Menu.NONE, R.id.action_collect, Menu.NONE, R.string.action_collect).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        // Returning true lets the menu show even when it holds no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_collect) {
            // add returns false when the recipe id is already stored, and that picks the
            // already-collected message.
            ToastUtils.show(this, CollectionStore.getInstance().add(detail) ? R.string.toast_msg_collected : R.string.toast_msg_collected_before);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_detail;
    }
}
