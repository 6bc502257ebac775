/*
 * Binds a CookSearchResultActivity's toolbar, TwinklingRefreshLayout and RecyclerView into its
 * fields; unbind nulls them once. No listeners are attached.
 */
package com.dalvevia.bk.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;

public class CookSearchResultActivity_ViewBinding implements Unbinder {
  private CookSearchResultActivity target;

  public CookSearchResultActivity_ViewBinding(CookSearchResultActivity target, View source) {
    this.target = target;

    // Each id must be present with the stated type, or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CookSearchResultActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.twinklingRefreshLayout = null;
    target.recyclerList = null;
  }
}
