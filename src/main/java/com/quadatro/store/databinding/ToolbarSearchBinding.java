package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.quadatro.store.R;

/** View binding of toolbar_search: the tappable search field of the home toolbar. */
public final class ToolbarSearchBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView searchLayout;

  private ToolbarSearchBinding(ConstraintLayout contentLayout, AppCompatTextView searchLayout) {
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  public View getRoot() {
    return contentLayout;
  }

  public static ToolbarSearchBinding bind(View rootView) {
    return new ToolbarSearchBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.searchLayout));
  }
}
