/*
 * Connects a category-row view holder to its layout through ButterKnife. The constructor looks up
 * the three tag TextViews in the item view and stores them on the holder, and unbind clears them
 * again, so unbind may run only once per binding.
 */
package com.dalvevia.bk.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;

public class CookCategorySndAdapter$CookCategoryFirHolder_ViewBinding implements Unbinder {
  private CookCategorySndAdapter.CookCategoryFirHolder holder;

  public CookCategorySndAdapter$CookCategoryFirHolder_ViewBinding(
      CookCategorySndAdapter.CookCategoryFirHolder holder, View source) {
    this.holder = holder;
    holder.btnTag1 = Utils.findRequiredViewAsType(source, R.id.btn_tag_1, "field 'btnTag1'", TextView.class);
    holder.btnTag2 = Utils.findRequiredViewAsType(source, R.id.btn_tag_2, "field 'btnTag2'", TextView.class);
    holder.btnTag3 = Utils.findRequiredViewAsType(source, R.id.btn_tag_3, "field 'btnTag3'", TextView.class);
  }

  @Override
  public void unbind() {
    CookCategorySndAdapter.CookCategoryFirHolder holder = this.holder;
    // A second unbind call finds the holder reference already nulled and fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.btnTag1 = null;
    holder.btnTag2 = null;
    holder.btnTag3 = null;
  }
}
