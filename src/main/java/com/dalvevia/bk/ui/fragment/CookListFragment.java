/*
 * Shows one channel's recipe list, plus a FAB-opened sheet linking to the category, collection and
 * about screens. The channel id arrives through the arguments set by newInstance(). CookListPager
 * is given the refresh layout and its RecyclerView and loads the list pages from the repository.
 * The click methods only toggle the sheet or start another activity.
 */
package com.dalvevia.bk.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.repository.CookRepositoryImpl;
import com.dalvevia.bk.ui.activity.AboutActivity;
import com.dalvevia.bk.ui.activity.CookCategoryActivity;
import com.dalvevia.bk.ui.activity.CookCollectionListActivity;
import com.dalvevia.bk.ui.adapter.CookListPager;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.PeRefreshLayout.PeRefreshLayout;

/**
 * The recipes of one channel, with the FAB's sheet of the other screens.
 */
public class CookListFragment extends Fragment {
    @BindView(R.id.refreshLayout_data)
    public PeRefreshLayout peRefreshLayout;
    @BindView(R.id.view_overlay)
    public View viewOverlay;
    @BindView(R.id.fab_app)
    public FloatingActionButton floatingActionButton;
    @BindView(R.id.view_sheet)
    public View viewSheet;

    /**
     * Arguments survive the fragment being recreated, so the id has to travel in the Bundle under
     * the same key that onCreateView reads.
     */
    public static CookListFragment newInstance(String ctgId) {
        CookListFragment fragment = new CookListFragment();
        Bundle args = new Bundle();
        args.putString("ctgId", ctgId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cook_list, container, false);
        ButterKnife.bind(this, view);
        // Held as a final local so the loader lambda keeps it. Every page number the lambda
        // receives becomes a search for this channel with CookListPager.PAGE_SIZE rows.
        final String ctgId = getArguments().getString("ctgId");
        new CookListPager(getActivity(), peRefreshLayout, peRefreshLayout.getRecyclerView(),
                page -> CookRepositoryImpl.getInstance().searchCookMenus(ctgId, page, CookListPager.PAGE_SIZE));
        return view;
    }

    /**
     * The sheet and the overlay always share one visibility, so the overlay is there to be tapped
     * whenever the sheet is showing.
     */
    private void showSheet(int visibility) {
        viewSheet.setVisibility(visibility);
        viewOverlay.setVisibility(visibility);
    }

    public void onClickFabApp() {
        showSheet(View.VISIBLE);
    }

    public void onClickOverlay() {
        showSheet(View.GONE);
    }

    public void onClickCategory() {
        CookCategoryActivity.start(getActivity());
    }

    public void onClickCollection() {
        CookCollectionListActivity.start(getActivity());
    }

    public void onClickAbout() {
        AboutActivity.start(getActivity());
    }
}
