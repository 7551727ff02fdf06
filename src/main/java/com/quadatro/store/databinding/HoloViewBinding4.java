/*
 * Abstract data binding base exposing one HoloView, with a static bind that attaches to an
 * existing view through the product_picto layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloViewBinding4 extends ViewDataBinding {

  public static final int NO_FLAGS;

  public final HoloView pictoView;

  static {
    NO_FLAGS = 0;
  }

  public HoloViewBinding4(Object bindingComponent, View root
    , HoloView pictoView
    ) {
    // No observable fields, so nothing is watched for changes.
    super(bindingComponent, root, 0);
    this.pictoView = pictoView;
  }

  public static HoloViewBinding4 bind(View view) {
    return (HoloViewBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_picto);
  }
}
