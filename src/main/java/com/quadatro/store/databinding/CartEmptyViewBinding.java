package com.quadatro.store.databinding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class CartEmptyViewBinding extends ViewDataBinding {
  public final MaterialButton backToSalesButton;
  public final RecyclerView earlyBirdsRv;
  public final LottieAnimationView emptyCartIcon;
  public final NestedScrollView nestedScrollView;
  public final MaterialButton goToFavorites;

  protected CartEmptyViewBinding(Object bindingComponent, View root, MaterialButton backToSalesButton, RecyclerView earlyBirdsRv, LottieAnimationView emptyCartIcon, NestedScrollView nestedScrollView, MaterialButton goToFavorites) {
    super(bindingComponent, root, 0);
    this.backToSalesButton = backToSalesButton;
    this.earlyBirdsRv = earlyBirdsRv;
    this.emptyCartIcon = emptyCartIcon;
    this.nestedScrollView = nestedScrollView;
    this.goToFavorites = goToFavorites;
  }
}

