/*
 * Holds one tab and one CookListFragment page per stored channel. On the first run nothing is
 * stored, so it fetches the categories off the main thread, stores all channels, then rebuilds;
 * later runs read the store at once. refresh() is also how the screen rebuilds after the channel
 * list changes. The search fragment is added once, in fragment_main_content of the manager that
 * holds this fragment, and is afterwards only shown or hidden, which handleBackPressed checks.
 */
package com.dalvevia.bk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CategoryInfo;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.model.store.ChannelStore;
import com.dalvevia.bk.ui.activity.CookChannelActivity;
import com.dalvevia.bk.ui.component.magicindicator.MagicIndicator;
import com.dalvevia.bk.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab and one recipe page per channel of mine; the search shows over it.
 */
public class MainPageFragment extends Fragment {
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Starts empty, so the adapter reports zero pages until refresh() fills the list from the
     * store.
     */
    private List<CategoryInfo> channels = new ArrayList<>();
    private SearchFragment searchFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_page, container, false);
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return CookListFragment.newInstance(channels.get(position).getCtgId());
            }

            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getName();
            }

            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a
            // reordered or shortened channel list never leaves a page showing the wrong channel.
            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }
        });
        // A stored list means the channels were fetched earlier, so no request is made.
        if (ChannelStore.getChannels(getContext()) != null) {
            refresh();
        } else {
            CookRepositoryImpl.getInstance().getCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        // Runs on the main thread because of observeOn. On failure a toast is
                        // shown and the pager stays empty.
                        ChannelStore.saveChannels(getContext(), ChannelStore.allChannels(info));
                        refresh();
                    }, throwable -> ToastUtils.show(getContext(), R.string.toast_msg_load_failed));
        }
        return view;
    }

    /**
     * The order matters: the list is replaced before notifyDataSetChanged, and the indicator
     * rebinds last, so its tabs match the new count and titles.
     */
    public void refresh() {
        channels = ChannelStore.getChannels(getContext());
        viewPager.getAdapter().notifyDataSetChanged();
        magicIndicator.bind(viewPager);
    }

    // Closes the search if shown; returns whether it did.
    public boolean handleBackPressed() {
        if (searchFragment != null && searchFragment.isVisible()) {
            getFragmentManager().beginTransaction().hide(searchFragment).commit();
            return true;
        }
        return false;
    }

    public void onClickImgvSearch() {
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            // Created on first use; later taps show the same instance again, so it keeps its views
            // and state.
            getFragmentManager().beginTransaction().add(R.id.fragment_main_content, searchFragment).commit();
        } else {
            getFragmentManager().beginTransaction().show(searchFragment).commit();
        }
    }

    public void onClickChannelManager() {
        // Started from the activity, so the result arrives in the activity's onActivityResult with
        // this request code, not in this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(), CookChannelActivity.class), 30456);
    }
}
