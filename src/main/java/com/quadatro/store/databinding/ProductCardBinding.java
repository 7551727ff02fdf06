/*
 * Binds a product card layout whose nine child views are found by id and handed to
 * ProductCardBaseBinding. There are no bound variables, so the dirty flags only record a pending
 * rebind. invalidateAll sets that flag and executeBindings clears it, each under the instance
 * lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class ProductCardBinding extends ProductCardBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public ProductCardBinding(View root, DataBindingComponent bindingComponent) {
      // Ten slots: slot 0 is the card root, and slots 1 to 9 are filled by matching view ids
      // against the table below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the base constructor's order, not slot order: add-to-cart (7) first,
      // then delete (9), discount (6), name (3), overlay (8), picture (1), price (4), price stroke
      // (5) and sale (2).
      super(bindingComponent, root, (MaterialButton)bindings[7], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (View)bindings[8], (HoloView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      MaterialCardView productCardLayout = (MaterialCardView)bindings[0];
      // Only the root's tag is cleared, since the children were matched by id.
      productCardLayout.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the initial all-ones flags with bit 1 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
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
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.picture, 1);
      sViewsWithIds.put(R.id.sale, 2);
      sViewsWithIds.put(R.id.name, 3);
      sViewsWithIds.put(R.id.price, 4);
      sViewsWithIds.put(R.id.priceStroke, 5);
      sViewsWithIds.put(R.id.discount, 6);
      sViewsWithIds.put(R.id.addToCart, 7);
      sViewsWithIds.put(R.id.overlay, 8);
      sViewsWithIds.put(R.id.delete, 9);
   }
}
