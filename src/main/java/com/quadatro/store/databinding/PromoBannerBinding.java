/*
 * Binds a promo banner layout made of a root ConstraintLayout and one Banner child found by id,
 * with no bound variables. The constructor clears the root tag, registers the root and calls
 * invalidateAll, which sets bit 1. executeBindings only clears that bit under the instance lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.Banner;

public final class PromoBannerBinding extends BannerBinding4 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public PromoBannerBinding(View root, DataBindingComponent bindingComponent) {
      // Two slots: 0 for the root and 1 for the banner, which is matched by the single id in the
      // table below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Banner)bindings[1]);
      // The initial all-ones flags are replaced by bit 1 when invalidateAll runs at the end of the
      // constructor.
      this.mDirtyFlags = -1L;
      ConstraintLayout promoBannerLayout = (ConstraintLayout)bindings[0];
      promoBannerLayout.setTag((Object)null);
      this.setRootTag(root);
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
      // Any id returns true and nothing is stored.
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
      sViewsWithIds.put(R.id.mecapromoBanner, 1);
   }
}
