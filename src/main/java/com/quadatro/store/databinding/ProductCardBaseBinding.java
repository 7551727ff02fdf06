package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cybevel.holo2.exposed.HoloView;
import com.google.android.material.button.MaterialButton;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
  public final MaterialButton addToCart;
  public final AppCompatImageView delete;
  public final AppCompatTextView discount;
  public final AppCompatTextView name;
  public final View overlay;
  public final HoloView picture;
  public final AppCompatTextView price;
  public final AppCompatTextView priceStroke;
  public final AppCompatTextView sale;

  protected ProductCardBaseBinding(Object bindingComponent, View root, MaterialButton addToCart, AppCompatImageView delete, AppCompatTextView discount, AppCompatTextView name, View overlay, HoloView picture, AppCompatTextView price, AppCompatTextView priceStroke, AppCompatTextView sale) {
    super(bindingComponent, root, 0);
    this.addToCart = addToCart;
    this.delete = delete;
    this.discount = discount;
    this.name = name;
    this.overlay = overlay;
    this.picture = picture;
    this.price = price;
    this.priceStroke = priceStroke;
    this.sale = sale;
  }

  public static ProductCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCardBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
