/*
 * Binds a notification item view model onto a list row made of a label, a description, a switch
 * and two lists. setViewModel, or setVariable with id 29, stores the model in mViewModel, sets a
 * dirty bit and requests a rebind. executeBindings then reads seven values, writes the two texts
 * and the switch's checked state, and calls c.G with each view and its flag. The constructor maps
 * seven slots, clears the tags and invalidates, so the first pass always runs.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel;

public final class SwitchListItemBinding extends ListSwitchBinding {
   /**
    * setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings reacts to either one
    * through the mask 3.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public SwitchListItemBinding(View v, DataBindingComponent component) {
      this(v, component, ViewDataBinding.mapBindings(component, v, 7, null, viewIndexes));
   }


   private SwitchListItemBinding(View v, DataBindingComponent component, Object[] indexes) {
      // The base arguments come in this order: list (slot 5), title (2), subtitle (1), second list
      // (4) and switch (3). Slot 6 is the only slot placed by id.
      super(component, v, (RecyclerView)indexes[5], (AppCompatTextView)indexes[2], (AppCompatTextView)indexes[1], (RecyclerView)indexes[4], (SwitchMaterial)indexes[3]);
      RecyclerView list = (RecyclerView)indexes[5];
      AppCompatTextView titleView = (AppCompatTextView)indexes[2];
      AppCompatTextView subtitleView = (AppCompatTextView)indexes[1];
      RecyclerView secondList = (RecyclerView)indexes[4];
      SwitchMaterial switchView = (SwitchMaterial)indexes[3];
      View view6 = (View)indexes[6];
      this.list.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      ((ConstraintLayout)indexes[0]).setTag((Object)null);
      this.secondList.setTag((Object)null);
      this.switchView.setTag((Object)null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable NotificationItemViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(29);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NotificationItemViewModel viewModel = this.mViewModel;
      // Example: a fresh binding has flags 2, and 2 & 3 = 2, so the views are written even with a
      // null model. Both texts become null, the switch is unchecked and every flag is false.
      long dirty = dirtyFlags & 3L;
      boolean hasDesc = false;
      String desc = null;
      boolean hasSubItems = false;
      boolean optedIn = false;
      boolean showSwitch = false;
      boolean hasButtons = false;
      String label = null;
      if (dirty != 0L && viewModel != null) {
         hasDesc = viewModel.getHasDesc();
         desc = viewModel.getDesc();
         hasSubItems = viewModel.getHasSubItems();
         optedIn = viewModel.getOptedIn();
         showSwitch = viewModel.getShowSwitch();
         hasButtons = viewModel.getHasButtons();
         label = viewModel.getLabel();
      }

      if (dirty != 0L) {
         org.slf4j.helpers.c.G(this.list, hasButtons);
         // The description goes to titleView and the label to subtitleView, so titleView's flag is
         // hasDesc.
         TextViewBindingAdapter.setText(this.titleView, desc);
         org.slf4j.helpers.c.G(this.titleView, hasDesc);
         TextViewBindingAdapter.setText(this.subtitleView, label);
         org.slf4j.helpers.c.G(this.secondList, hasSubItems);
         org.slf4j.helpers.c.G(this.switchView, showSwitch);
         // The switch gets its flag from showSwitch and its checked state from optedIn in the same
         // pass.
         CompoundButtonBindingAdapter.setChecked(this.switchView, optedIn);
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
      boolean var3 = true;
      // 29 is the id that setViewModel passes to notifyPropertyChanged. Any other id is rejected
      // with false.
      if (29 == variableId) {
         this.setViewModel((NotificationItemViewModel)variable);
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      viewIndexes.put(R.id.view6, 6);
   }
}
