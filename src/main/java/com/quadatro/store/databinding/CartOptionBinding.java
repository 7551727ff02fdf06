/*
 * Abstract binding for the cart option row, holding a checkbox, a HoloView and an
 * UnderlinedTextView. It declares no variables, so it only gives callers typed access to those
 * views, and bind wraps a view already inflated from item_mp_cart_infinity.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class CartOptionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final MaterialCheckBox checkBox;
  public final HoloView holoView;
  public final UnderlinedTextView underlinedText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CartOptionBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox,
      HoloView holoView,
      UnderlinedTextView underlinedText) {
    // No observable local fields are tracked, matching LOCAL_FIELD_COUNT of zero.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.holoView = holoView;
    this.underlinedText = underlinedText;
  }

  /**
   * The view must be the root of that layout, since the layout id selects which concrete binding
   * is created.
   */
  public static CartOptionBinding bind(View view) {
    return (CartOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_cart_infinity);
  }
}
