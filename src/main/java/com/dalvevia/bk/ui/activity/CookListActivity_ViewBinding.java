/*
 * Binds a CookListActivity's title text, toolbar, refresh layout and RecyclerView into its fields,
 * and unbind clears them once. Only fields are set, with no listeners.
 */
package com.dalvevia.bk.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.TwinklingRefreshLayout;

public class CookListActivity_ViewBinding implements Unbinder {
  private CookListActivity target;

  public CookListActivity_ViewBinding(CookListActivity target, View source) {
    this.target = target;

    // The lookups run in order, and each throws on a missing id or wrong type, which leaves later
    // fields unset.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CookListActivity target = this.target;
    // Once target is null, calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.toolbar = null;
    target.twinklingRefreshLayout = null;
    target.recyclerList = null;
  }
}
