/*
 * Abstract data-binding base for a delivery price layout, holding the total price text view and
 * the validate button that a concrete binding passes in once it has mapped its views.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractDeliveryPriceBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView totalPriceText;
   @NonNull
   public final MaterialButton validateButton;

   public AbstractDeliveryPriceBinding(Object component, View root, AppCompatTextView totalPriceText, MaterialButton validateButton) {
      // Passing 0 declares no observed local fields.
      super(component, root, 0);
      this.totalPriceText = totalPriceText;
      this.validateButton = validateButton;
   }
}
