/*
 * Fills a card holder's image and text view fields by looking up their ids in the given root view,
 * and clears them again on unbind.
 */
package com.dalvevia.bk.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;

public class CookListAdapter$CardHolder_ViewBinding implements Unbinder {
  private CookListAdapter.CardHolder target;

  public CookListAdapter$CardHolder_ViewBinding(CookListAdapter.CardHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the root view.
    target.imgvCook = Utils.findRequiredViewAsType(source, R.id.img_cook, "field 'imgvCook'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    CookListAdapter.CardHolder target = this.target;
    // A second unbind fails here, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvCook = null;
    target.textName = null;
  }
}
