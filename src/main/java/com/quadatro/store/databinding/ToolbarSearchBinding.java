package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of toolbar_search: the tappable search field of the home toolbar. */
public final class ToolbarSearchBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;

  private ToolbarSearchBinding(ConstraintLayout contentLayout) {
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return contentLayout;
  }

  public static ToolbarSearchBinding bind(View rootView) {
    return new ToolbarSearchBinding((ConstraintLayout) rootView);
  }
}
