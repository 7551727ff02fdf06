/*
 * Declares the shared shape of a binding with one AppCompatTextView and a DeliveryBrandViewModel
 * variable; subclasses supply setViewModel, and zero local fields means nothing is observed.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.DeliveryBrandViewModel;

public abstract class SelectorBaseBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView textView;

  public DeliveryBrandViewModel viewModel;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SelectorBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setViewModel(DeliveryBrandViewModel viewModel);

}
