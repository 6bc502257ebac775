/*
 * Wires an AboutActivity to its layout. The constructor looks up three views into the activity's
 * fields and attaches debounced click listeners to four buttons, each calling the matching
 * activity method, and keeps every button in a field. unbind reverses this and may run only once.
 * The source tree must contain every id listed.
 */
package com.dalvevia.bk.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewLookBo;

  private View viewShareApp;

  private View viewLookCore;

  private View viewShareCore;

  /**
   * Assigning target.toolbar and the other fields directly means those activity fields cannot be
   * private. Each lookup throws if an id is missing or has the wrong view type.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Reused for each button, while the per-button fields keep the references that unbind needs.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_core, "method 'onClickLookCode'");
    viewLookCore = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a rapid double tap calls onClickLookCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLookCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_core, "method 'onClickShareCode'");
    viewShareCore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_bo, "method 'onClickLookBo'");
    viewLookBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLookBo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_app, "method 'onClickShare'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLayout = null;
    target.textVersion = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // anonymous listeners that capture target.
    viewLookCore.setOnClickListener(null);
    viewLookCore = null;
    viewShareCore.setOnClickListener(null);
    viewShareCore = null;

    viewLookBo.setOnClickListener(null);
    viewLookBo = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
  }
}
