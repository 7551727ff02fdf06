/*
 * Abstract data-binding base for a warranty detail layout. It stores seventeen views as final
 * fields plus a nullable warranty view model. A concrete subclass supplies the views from its
 * mapped layout, and its setViewModel decides how a new model is marked for rebinding. The
 * subclass also decides what each view shows; for instance, it writes the contact email into
 * priceValue.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.WarrantyViewModel;

public abstract class ProductDetailBindingBase extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   @NonNull
   public final AppCompatTextView brand;
   @NonNull
   public final AppCompatTextView discountLabel;
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatTextView durationLabel;
   @NonNull
   public final AppCompatTextView durationValue;
   @NonNull
   public final AppCompatTextView homePage;
   @NonNull
   public final ConstraintLayout info;
   @NonNull
   public final AppCompatTextView lastPurchase;
   @NonNull
   public final FrameLayout linkMore;
   @NonNull
   public final AppCompatTextView originalPrice;
   @NonNull
   public final AppCompatTextView perimeter;
   @NonNull
   public final AppCompatTextView priceLabel;
   @NonNull
   public final AppCompatTextView priceValue;
   @NonNull
   public final AppCompatTextView stockLabel;
   @NonNull
   public final AppCompatTextView stockValue;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView titleText;
   /**
    * Protected so the subclass can assign it in setViewModel and read it in executeBindings. It
    * stays null until a model is set.
    */
   @Nullable
   protected WarrantyViewModel viewModel;

   /**
    * The views are taken in this parameter order, which differs from the field order, so the
    * subclass's casts from its slot array must follow this list exactly.
    */
   public ProductDetailBindingBase(Object component, View root, AppCompatTextView durationValue, AppCompatTextView priceValue, AppCompatTextView discountLabel, AppCompatTextView originalPrice, AppCompatTextView priceLabel, AppCompatTextView stockLabel, ConstraintLayout info, AppCompatTextView stockValue, View divider, AppCompatTextView durationLabel, AppCompatTextView perimeter, AppCompatTextView brand, AppCompatTextView lastPurchase, FrameLayout linkMore, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView homePage) {
      super(component, root, 0);
      this.durationValue = durationValue;
      this.priceValue = priceValue;
      this.discountLabel = discountLabel;
      this.originalPrice = originalPrice;
      this.priceLabel = priceLabel;
      this.stockLabel = stockLabel;
      this.info = info;
      this.stockValue = stockValue;
      this.divider = divider;
      this.durationLabel = durationLabel;
      this.perimeter = perimeter;
      this.brand = brand;
      this.lastPurchase = lastPurchase;
      this.linkMore = linkMore;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.homePage = homePage;
   }

   /**
    * Left to the subclass so that it can update its own dirty flags together with the stored
    * model.
    */
   public abstract void setViewModel(@Nullable WarrantyViewModel viewModel);

   @Nullable
   public WarrantyViewModel getViewModel() {
      // Returns the last model that was set, or null.
      return viewModel;
   }

}
