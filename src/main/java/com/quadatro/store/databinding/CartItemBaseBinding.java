package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.cybevel.omega.exposed.UnderlinedTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zalvirex.showroom.widget.CustomRecyclerView;

public abstract class CartItemBaseBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;
  public final UnderlinedTextView guideLinkView;
  public final CustomRecyclerView list;
  public final AppCompatImageView minus;
  public final AppCompatImageView plus;
  public final ConstraintLayout priceChangedContainer;
  public final MaterialTextView priceChangedName;
  public final MaterialTextView priceChangedPrice;
  public final CircularProgressIndicator progressBar;
  public final MaterialTextView quantity;
  public final MaterialTextView title;
  public final MaterialButton validate;

  protected CartItemBaseBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, UnderlinedTextView guideLinkView, CustomRecyclerView list, AppCompatImageView minus, AppCompatImageView plus, ConstraintLayout priceChangedContainer, MaterialTextView priceChangedName, MaterialTextView priceChangedPrice, CircularProgressIndicator progressBar, MaterialTextView quantity, MaterialTextView title, MaterialButton validate) {
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.guideLinkView = guideLinkView;
    this.list = list;
    this.minus = minus;
    this.plus = plus;
    this.priceChangedContainer = priceChangedContainer;
    this.priceChangedName = priceChangedName;
    this.priceChangedPrice = priceChangedPrice;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.title = title;
    this.validate = validate;
  }

  public static CartItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CartItemBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
