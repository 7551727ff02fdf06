/*
 * Concrete binding for the delivery price layout, with no variables. The constructor maps four
 * view slots, gives the total text and the validate button to the base, and schedules one rebind
 * whose executeBindings only clears the dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class DeliveryPriceBindingImpl extends AbstractDeliveryPriceBinding {
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public DeliveryPriceBindingImpl(View v, DataBindingComponent component) {
      // Slots 1 to 3 are placed by id through viewIndexes (info text, total text, validate
      // button). Slot 0 is the root constraint layout.
      this(v, component, ViewDataBinding.mapBindings(component, v, 4, null, viewIndexes));
   }


   private DeliveryPriceBindingImpl(View v, DataBindingComponent component, Object[] indexes) {
      super(component, v, (AppCompatTextView)indexes[2], (MaterialButton)indexes[3]);
      // The info text view is held only in this local. The base has no field for it, so it is not
      // reachable through this binding.
      AppCompatTextView deliveryPriceInfo = (AppCompatTextView)indexes[1];
      ((ConstraintLayout)indexes[0]).setTag((Object)null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and keeps nothing, since executeBindings reads no variable.
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      viewIndexes.put(R.id.deliveryPriceInfo, 1);
      viewIndexes.put(R.id.deliveryPriceTotalTxt, 2);
      viewIndexes.put(R.id.deliveryValidate, 3);
   }
}
