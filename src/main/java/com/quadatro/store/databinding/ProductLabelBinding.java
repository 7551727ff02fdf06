/*
 * Binds a product bundle view model to a single title view through the model's desc field.
 * setViewModel stores the model, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and passes the description on when
 * either bit is set.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalvirex.showroom.viewmodels.ProductBundleViewModel;

public final class ProductLabelBinding extends ProductHeaderBinding {
   public long mDirtyFlags;

   public ProductLabelBinding(View root, DataBindingComponent bindingComponent) {
      // Two slots: slot 0 is the root ConstraintLayout and slot 1 the title view; no id table is
      // passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
   }

   private ProductLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.titleView.setTag((Object)null);
      ConstraintLayout productLabelLayout = (ConstraintLayout)bindings[0];
      productLabelLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
      boolean variableSet = true;
      switch(variableId) {
      // Only variable id 39 is accepted; every other id returns false.
      case 39:
         this.setViewModel((ProductBundleViewModel)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(ProductBundleViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Property listeners get id 39, the same id that setVariable accepts.
      this.notifyPropertyChanged(39);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductBundleViewModel viewModel = this.mViewModel;
      // Mask 3 covers both bits, so either a new view model (1) or a full refresh (2) passes the
      // description on; with a null view model, null is passed.
      long dirtyFlagsOrViewModel = dirtyFlags & 3L;
      String viewModelDesc = null;
      if (dirtyFlagsOrViewModel != 0L && viewModel != null) {
         viewModelDesc = viewModel.desc;
      }

      if (dirtyFlagsOrViewModel != 0L) {
         org.slf4j.helpers.c.D(this.titleView, viewModelDesc);
      }

   }
}
