/*
 * Binds the SearchFragment's container, input field, history tag cloud and search icon to its
 * fields, and makes a click on the icon call onClickSearch. All lookups happen once, in the
 * constructor, against the source view. unbind clears all six fields and the icon's listener, and
 * throws if the bindings were already cleared.
 */
package com.dalvevia.bk.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevia.bk.R;
import com.dalvevia.bk.ui.component.tagCloudLayout.TagCloudLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The only clickable view, held separately so unbind can remove its listener.
   */
  private View searchView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // content, editLay and items are bound as plain View with no cast, so a view of any type with
    // these ids is accepted.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editLay = Utils.findRequiredView(source, R.id.edit_lay, "field 'editLay'");
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgvSearch' and method 'onClickSearch'");
    // Reuses the view found for the click binding, and fails if it is not an ImageView.
    target.imgvSearch = Utils.castView(view, R.id.img_search, "field 'imgvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    target.items = Utils.findRequiredView(source, R.id.items, "field 'items'");
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagCloudLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editLay = null;
    target.editSearch = null;
    target.imgvSearch = null;
    target.items = null;
    target.tagHistory = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener captured.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
