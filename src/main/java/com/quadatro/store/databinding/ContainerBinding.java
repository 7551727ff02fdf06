package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class ContainerBinding extends ViewDataBinding {
  public final AppCompatTextView availability;
  public final MaterialCardView cardView;
  public final CheckableLottieAnimationView favorite;
  public final RecyclerView images;
  public final IndefinitePagerIndicator indicator;
  public final AppCompatTextView keyPoints;
  public final AppCompatTextView name;
  public final RecyclerView pictos;
  public final PriceBlockBinding priceLayout;
  public final MaterialButton purchase;
  public final MaterialButton purchaseHP;
  public final AppCompatTextView saleName;
  public final AppCompatTextView sizes;

  protected ContainerBinding(Object bindingComponent, View root, AppCompatTextView availability, MaterialCardView cardView, CheckableLottieAnimationView favorite, RecyclerView images, IndefinitePagerIndicator indicator, AppCompatTextView keyPoints, AppCompatTextView name, RecyclerView pictos, PriceBlockBinding priceLayout, MaterialButton purchase, MaterialButton purchaseHP, AppCompatTextView saleName, AppCompatTextView sizes) {
    super(bindingComponent, root, 0);
    this.availability = availability;
    this.cardView = cardView;
    this.favorite = favorite;
    this.images = images;
    this.indicator = indicator;
    this.keyPoints = keyPoints;
    this.name = name;
    this.pictos = pictos;
    this.priceLayout = priceLayout;
    this.purchase = purchase;
    this.purchaseHP = purchaseHP;
    this.saleName = saleName;
    this.sizes = sizes;
  }

  public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_products_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
