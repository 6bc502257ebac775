/*
 * Binds five views of a CookDetailActivity into its fields: the toolbar, the collapsing layout, a
 * RecyclerView, a title TextView and a background ImageView. unbind nulls all five once. There are
 * no click handlers here.
 */
package com.dalvevia.bk.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;

public class CookDetailActivity_ViewBinding implements Unbinder {
  private CookDetailActivity target;

  public CookDetailActivity_ViewBinding(CookDetailActivity target, View source) {
    this.target = target;

    // All five lookups are required. A missing id or a mismatched view type throws before the
    // later fields are set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerList'", RecyclerView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.imgvBg = Utils.findRequiredViewAsType(source, R.id.imgv_bg, "field 'imgvBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CookDetailActivity target = this.target;
    // A second unbind throws here; the check relies on target being nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLayout = null;
    target.recyclerList = null;
    target.toolBarTitle = null;
    target.imgvBg = null;
  }
}
