/*
 * Abstract binding base holding a single HoloView and no observable fields. Its static bind
 * attaches to an already inflated R.layout.item_product_image view through ViewDataBinding.bind
 * with the default component, then casts the result.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloViewBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final HoloView holoView;

  static {
    DEFAULT_VALUE = 0;
  }

  public HoloViewBinding3(Object _bindingComponent, View _root, HoloView holoView) {
    super(_bindingComponent, _root, 0);
    this.holoView = holoView;
  }

  public static HoloViewBinding3 bind(View view) {
    // The cast throws ClassCastException if the binding created for that layout is not a
    // HoloViewBinding3.
    return (HoloViewBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_image);
  }
}
