/*
 * Binds a delivery mode view model and a relay flag to an icon and two text views. Each setter
 * stores its input, ORs its own bit into the dirty flags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose inputs changed.
 * Bit 1 is the view model, bit 2 the relay flag and bit 4 a full refresh.
 */
package com.quadatro.store.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel;

public final class DeliveryOptionBinding extends DeliveryModeBinding {
   public long mDirtyFlags;

   public DeliveryOptionBinding(View root, DataBindingComponent bindingComponent) {
      // Four slots are mapped: slot 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the
      // subtitle; no id table is passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   private DeliveryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], bindingComponent);
      // Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
      // to bit 4.
      this.mDirtyFlags = -1L;
      // Tags are cleared once the views have been mapped into their slots.
      this.icon.setTag((Object)null);
      this.title.setTag((Object)null);
      this.subtitle.setTag((Object)null);
      LinearLayout rootContainer = (LinearLayout)bindings[0];
      rootContainer.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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
      // Variable ids 22 and 27 go to the relay and view model setters; any other id returns false.
      case 22:
         this.setRelay((Boolean)variable);
         break;
      case 27:
         this.setViewModel((DeliveryModeViewModel)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setRelay(Boolean relay) {
      this.relay = relay;
      synchronized(this) {
         // Bit 2 records a relay change, and ORing keeps any bits still set by other pending
         // changes.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(DeliveryModeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(27);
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

      DeliveryModeViewModel viewModel = this.viewModel;
      Boolean relay = this.relay;
      // Mask 5 is the view model bit plus the full-refresh bit. For example, flags 3 from calling
      // both setters give 3 & 5 = 1, so the texts update. A null view model leaves both texts
      // null.
      long dirtyFlagsOrViewModelAndDirtyFlagsOrRelay = dirtyFlags & 5L;
      String viewModelSubtitle = null;
      String viewModelTitle = null;
      if (dirtyFlagsOrViewModelAndDirtyFlagsOrRelay != 0L && viewModel != null) {
         viewModelSubtitle = viewModel.subtitle;
         viewModelTitle = viewModel.title;
      }

      // Mask 6 is the relay bit plus the full-refresh bit; flags 3 give 3 & 6 = 2, so the icon is
      // rebuilt.
      long dirtyFlagsOrRelay = dirtyFlags & 6L;
      Drawable iconRelayDeliveryViewError = null;
      if (dirtyFlagsOrRelay != 0L) {
         // A null relay unboxes to false, so the home delivery icon is shown.
         boolean relayJavaLangBooleanFalse = ViewDataBinding.safeUnbox(relay);
         if (dirtyFlagsOrRelay != 0L) {
            if (relayJavaLangBooleanFalse) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         if (relayJavaLangBooleanFalse) {
            iconRelayDeliveryViewError = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_relay_delivery);
         } else {
            iconRelayDeliveryViewError = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_home_delivery);
         }
      }

      if ((6L & dirtyFlags) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.icon, iconRelayDeliveryViewError);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.title, viewModelTitle);
         TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
      }

   }
}
