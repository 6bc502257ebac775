/*
 * Binds a CookChannelActivity's two grid views and toolbar into its fields, and routes clicks on
 * the back image to onClickBack through a debounced listener. unbind clears the fields and the
 * listener and may run only once.
 */
package com.dalvevia.bk.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.tagComponent.DragGrid;
import com.dalvevia.bk.ui.component.tagComponent.OtherGridView;

public class CookChannelActivity_ViewBinding implements Unbinder {
  private CookChannelActivity target;

  private View viewBack;

  /**
   * target is final because the anonymous listener below captures it. The grid fields must accept
   * DragGrid and OtherGridView exactly, or the type check in the lookup throws.
   */
  public CookChannelActivity_ViewBinding(final CookChannelActivity target, View source) {
    this.target = target;

    View view;
    target.userGridView = Utils.findRequiredViewAsType(source, R.id.userGridView, "field 'userGridView'", DragGrid.class);
    target.otherGridView = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'otherGridView'", OtherGridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onClickBack'");
    viewBack = view;
    // Rapid repeat taps are dropped until the listener resets on the main thread, so onClickBack
    // fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    CookChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGridView = null;
    target.otherGridView = null;
    target.toolbar = null;

    // Removing the listener first stops the back view from keeping the captured activity
    // reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
