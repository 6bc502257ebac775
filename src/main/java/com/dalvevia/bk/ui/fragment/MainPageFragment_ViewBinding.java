/*
 * Binds the MainPageFragment's tab indicator and pager to its fields, and connects the search and
 * add icons to its handler methods. The constructor fails at once if any id is missing from the
 * source view. unbind may run only once; afterwards the fragment's fields are null and neither
 * icon has a listener.
 */
package com.dalvevia.bk.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.magicindicator.MagicIndicator;

public class MainPageFragment_ViewBinding implements Unbinder {
  private MainPageFragment target;

  /**
   * The two icon views are held only here, so that unbind can remove their listeners.
   */
  private View searchView;

  private View addView;

  public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgv_search, "method 'onClickImgvSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImgvSearch();
      }
    });
    // The add icon calls onClickChannelManager, not a method named after the icon.
    view = Utils.findRequiredView(source, R.id.imgv_add, "method 'onClickChannelManager'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChannelManager();
      }
    });
  }

  @Override
  public void unbind() {
    MainPageFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
