package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the included price block: discount, price, starting price, struck price and pvp label. */
public final class PriceBlockBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatTextView discount;
  public final AppCompatTextView price;
  public final AppCompatTextView priceFrom;
  public final AppCompatTextView priceStroke;
  public final AppCompatTextView pvpLabel;

  public PriceBlockBinding(ConstraintLayout rootView, AppCompatTextView discount, AppCompatTextView price,
      AppCompatTextView priceFrom, AppCompatTextView priceStroke, AppCompatTextView pvpLabel) {
    this.rootView = rootView;
    this.discount = discount;
    this.price = price;
    this.priceFrom = priceFrom;
    this.priceStroke = priceStroke;
    this.pvpLabel = pvpLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
