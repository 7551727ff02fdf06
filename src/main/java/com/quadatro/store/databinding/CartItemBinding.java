/*
 * Holds the views of a cart item layout for CartItemBaseBinding and has no bound variables, so a
 * binding pass has nothing to compute. The dirty-flag word only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock. A static table pairs the layout's view ids with slot numbers.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zalvirex.showroom.widget.CustomRecyclerView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class CartItemBinding extends CartItemBaseBinding {
   /**
    * Maps seventeen layout view ids to slots 1 through 17, filled once in the static initializer
    * below.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a full rebind and zero means nothing is pending; it is only written and read
    * inside synchronized(this) blocks.
    */
   public long mDirtyFlags;

   public CartItemBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, UnderlinedTextView guideLinkView, CustomRecyclerView list, AppCompatImageView minus, AppCompatImageView plus, ConstraintLayout priceChangedContainer, MaterialTextView priceChangedName, MaterialTextView priceChangedPrice, CircularProgressIndicator progressBar, MaterialTextView quantity, MaterialTextView title, MaterialButton validate) {
      super(bindingComponent, root, coordinatorLayout, guideLinkView, list, minus, plus, priceChangedContainer, priceChangedName, priceChangedPrice, progressBar, quantity, title, validate);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flag is set before requestRebind so that the scheduled pass finds work pending.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variables are stored; any id returns true.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the whole pass, because no view value here comes from bound data.
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.strip, 1);
      sViewsWithIds.put(R.id.price_changed_container, 2);
      sViewsWithIds.put(R.id.separator, 3);
      sViewsWithIds.put(R.id.price_changed_title, 4);
      sViewsWithIds.put(R.id.price_changed_name, 5);
      sViewsWithIds.put(R.id.price_changed_price, 6);
      sViewsWithIds.put(R.id.title, 7);
      sViewsWithIds.put(R.id.quantity_container, 8);
      sViewsWithIds.put(R.id.materialTextView, 9);
      sViewsWithIds.put(R.id.guideline27, 10);
      sViewsWithIds.put(R.id.minus, 11);
      sViewsWithIds.put(R.id.quantity, 12);
      sViewsWithIds.put(R.id.plus, 13);
      sViewsWithIds.put(R.id.guideLinkView, 14);
      sViewsWithIds.put(R.id.list, 15);
      sViewsWithIds.put(R.id.validate, 16);
      sViewsWithIds.put(R.id.progressBar, 17);
   }
}
