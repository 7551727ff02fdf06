package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** View binding of the product content inside fragment_product: pictures, sections and purchase bar. */
public final class FragmentProductContentBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final AppCompatTextView almostSoldOutLabel;
  public final CheckableLottieAnimationView favoriteButton;
  public final RecyclerView images;
  public final IndefinitePagerIndicator imagesIndicator;
  public final LinearLayout purchaseContainer;
  public final MaterialButton purchase;
  public final RecyclerView sections;

  private FragmentProductContentBinding(CoordinatorLayout rootView, AppCompatTextView almostSoldOutLabel, CheckableLottieAnimationView favoriteButton, RecyclerView images, IndefinitePagerIndicator imagesIndicator, LinearLayout purchaseContainer, MaterialButton purchase, RecyclerView sections) {
    this.rootView = rootView;
    this.almostSoldOutLabel = almostSoldOutLabel;
    this.favoriteButton = favoriteButton;
    this.images = images;
    this.imagesIndicator = imagesIndicator;
    this.purchaseContainer = purchaseContainer;
    this.purchase = purchase;
    this.sections = sections;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentProductContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.almostSoldOutLabel;
      AppCompatTextView almostSoldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (almostSoldOutLabel == null) {
        break missingId;
      }
      id = R.id.favoriteButton;
      CheckableLottieAnimationView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }
      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }
      id = R.id.imagesIndicator;
      IndefinitePagerIndicator imagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagesIndicator == null) {
        break missingId;
      }
      id = R.id.purchaseContainer;
      LinearLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }
      id = R.id.purchase;
      MaterialButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }
      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }
      return new FragmentProductContentBinding((CoordinatorLayout) rootView, almostSoldOutLabel, favoriteButton, images, imagesIndicator, purchaseContainer, purchase, sections);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
