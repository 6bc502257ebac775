/*
 * Binds the views of a CookListFragment layout to the fragment's fields, and routes clicks on five
 * views to its handler methods. The constructor looks up each id in the given source view, stores
 * the results in the fragment and keeps its own reference to every clickable view. unbind then
 * reverses this exactly once: it nulls the fragment's fields and removes every listener it
 * installed.
 */
package com.dalvevia.bk.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.PeRefreshLayout.PeRefreshLayout;

public class CookListFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a second call.
   */
  private CookListFragment target;

  /**
   * Kept only so unbind can remove the listener. The category, collection and about views are
   * never stored on the fragment itself.
   */
  private View overlayView;

  private View fabAppView;

  private View categoryView;

  private View collectionView;

  private View aboutView;

  public CookListFragment_ViewBinding(final CookListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with an exception whose message uses the
    // given field description.
    target.peRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'peRefreshLayout'", PeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_overlay, "field 'viewOverlay' and method 'onClickOverlay'");
    target.viewOverlay = view;
    overlayView = view;
    // The anonymous listener captures the final target, so the view keeps a reference to the
    // fragment until unbind clears it. The debouncing base class drops clicks repeated in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOverlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_app, "field 'floatingActionButton' and method 'onClickFabApp'");
    // Casts the view already found instead of looking it up again, so one lookup serves both the
    // field and the click handler.
    target.floatingActionButton = Utils.castView(view, R.id.fab_app, "field 'floatingActionButton'", FloatingActionButton.class);
    fabAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFabApp();
      }
    });
    target.viewSheet = Utils.findRequiredView(source, R.id.view_sheet, "field 'viewSheet'");
    view = Utils.findRequiredView(source, R.id.relative_category, "method 'onClickCategory'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_collection, "method 'onClickCollection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_about, "method 'onClickAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAbout();
      }
    });
  }

  @Override
  public void unbind() {
    CookListFragment target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peRefreshLayout = null;
    target.viewOverlay = null;
    target.floatingActionButton = null;
    target.viewSheet = null;

    // Removing the listeners releases the fragment reference that each view holds through its
    // captured listener.
    overlayView.setOnClickListener(null);
    overlayView = null;
    fabAppView.setOnClickListener(null);
    fabAppView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
