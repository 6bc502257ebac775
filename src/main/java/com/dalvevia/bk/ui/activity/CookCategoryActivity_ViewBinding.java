/*
 * Binds a CookCategoryActivity's toolbar and its two RecyclerViews from a view tree into the
 * activity's fields. There are no click handlers, and unbind nulls those fields once.
 */
package com.dalvevia.bk.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;

public class CookCategoryActivity_ViewBinding implements Unbinder {
  private CookCategoryActivity target;

  public CookCategoryActivity_ViewBinding(CookCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerListCategory = Utils.findRequiredViewAsType(source, R.id.recyclerview_list_category, "field 'recyclerListCategory'", RecyclerView.class);
    target.recyclerListContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_list_content, "field 'recyclerListContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CookCategoryActivity target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerListCategory = null;
    target.recyclerListContent = null;
  }
}
