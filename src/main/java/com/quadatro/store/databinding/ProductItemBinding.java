/*
 * Abstract binding base for an item with an AppCompatImageView, an AppCompatTextView and one
 * AdvantageViewModel variable. Subclasses must implement setViewModel. The static inflate methods
 * build the binding from R.layout.item_cart_advantage with the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.AdvantageViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageView;
  public final AppCompatTextView title;

  /**
   * Holds the view model given to this binding; it is null until something assigns it.
   */
  public AdvantageViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The binding component comes last in this parameter list but is forwarded first to
   * ViewDataBinding.
   */
  public ProductItemBinding(View root, AppCompatImageView imageView, AppCompatTextView title,
      Object _bindingComponent) {
    // Declares one observable local field.
    super(_bindingComponent, root, 1);
    this.imageView = imageView;
    this.title = title;
  }

  public abstract void setViewModel(AdvantageViewModel viewModel);

  public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_advantage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductItemBinding inflate(LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

}
