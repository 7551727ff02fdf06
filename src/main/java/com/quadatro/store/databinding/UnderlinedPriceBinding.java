package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

/**
 * Base for a layout with date, order, price and title views.
 */
public abstract class UnderlinedPriceBinding extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatTextView date;

  public final UnderlinedTextView order;

  public final AppCompatTextView price;

  public final AppCompatTextView title;

  static {
    ZERO = 0;
  }

  public UnderlinedPriceBinding(Object _bindingComponent, View _root,
      AppCompatTextView date, UnderlinedTextView order, AppCompatTextView price,
      AppCompatTextView title) {
    // Passes 0 local fields, so nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.date = date;
    this.order = order;
    this.price = price;
    this.title = title;
  }
}
