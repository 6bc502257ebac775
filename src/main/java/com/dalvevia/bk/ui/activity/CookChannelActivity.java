/*
 * Lets the user pick channels. The saved channels fill the upper grid at once. When the category
 * tree arrives, every second-level category not already chosen fills the lower grid. A tap on
 * either grid moves that item to the end of the other. Leaving by back or onClickBack saves the
 * upper grid in its shown order and sets a result.
 */
package com.dalvevia.bk.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CategoryInfo;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.model.store.ChannelStore;
import com.dalvevia.bk.ui.component.tagComponent.DragGrid;
import com.dalvevia.bk.ui.component.tagComponent.OtherGridView;
import com.dalvevia.bk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My channels above, the other second-level categories below; a tap moves a channel across.
 */
public class CookChannelActivity extends BaseSwipeBackActivity {
    @BindView(R.id.userGridView)
    public DragGrid userGridView;
    @BindView(R.id.otherGridView)
    public OtherGridView otherGridView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    private ArrayAdapter<CategoryInfo> userAdapter;
    private ArrayAdapter<CategoryInfo> otherAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each adapter gets its own ArrayList so that add, remove and clear work; an ArrayAdapter
        // over a fixed-size list would throw on them.
        userAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<CategoryInfo>());
        otherAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<CategoryInfo>());
        // null means nothing has been saved yet, which leaves the upper grid empty.
        final List<CategoryInfo> mine = ChannelStore.getChannels(this);
        if (mine != null) {
            userAdapter.addAll(mine);
        }
        userGridView.setAdapter(userAdapter);
        otherGridView.setAdapter(otherAdapter);
        userGridView.setOnItemClickListener((parent, view, position, id) -> move(userAdapter, otherAdapter, position));
        otherGridView.setOnItemClickListener((parent, view, position, id) -> move(otherAdapter, userAdapter, position));

        CookRepositoryImpl.getInstance().getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // The lower grid is rebuilt from the upper grid as it stands when the answer
                    // arrives, so moves made before then are respected.
                    otherAdapter.clear();
                    // Channels are matched by ctgId because the saved ones were read back from
                    // JSON and are not the same instances as the fresh tree, and CategoryInfo
                    // defines no equals.
                    Set<String> mineIds = new HashSet<>();
                    for (int i = 0; i < userAdapter.getCount(); i++) {
                        mineIds.add(userAdapter.getItem(i).getCtgId());
                    }
                    for (CategoryInfo channel : ChannelStore.allChannels(info)) {
                        if (!mineIds.contains(channel.getCtgId())) {
                            otherAdapter.add(channel);
                        }
                    }
                }, throwable -> ToastUtils.show(this, R.string.toast_msg_load_failed));
    }

    private void move(ArrayAdapter<CategoryInfo> from, ArrayAdapter<CategoryInfo> to, int position) {
        CategoryInfo channel = from.getItem(position);
        // Removes that exact instance and appends it, so the other grid grows at its end.
        from.remove(channel);
        to.add(channel);
    }

    public void onClickBack() {
        List<CategoryInfo> channels = new ArrayList<>();
        for (int i = 0; i < userAdapter.getCount(); i++) {
            channels.add(userAdapter.getItem(i));
        }
        ChannelStore.saveChannels(this, channels);
        // Set before finish so that a screen that started this one for a result receives it.
        setResult(30457);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes back through onClickBack so the channels are saved however the screen is left.
        onClickBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_channel;
    }
}
