package com.quadatro.store.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included layout whose root is the only view the code uses. */
public final class LanguageCardBinding implements ViewBinding {
  public final View card;

  private LanguageCardBinding(View card) {
    this.card = card;
  }

  @Override
  public View getRoot() {
    return card;
  }

  public static LanguageCardBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new LanguageCardBinding(view);
  }
}
