/*
 * Binds a warranty view model onto the product detail layout. The constructor maps eighteen view
 * slots, passes them to the base, clears the tags and invalidates. setViewModel, or setVariable
 * with id 41, then stores a model and requests a rebind. executeBindings takes a snapshot of the
 * dirty flags and clears them, reads thirteen values from the model, and writes them either as
 * text or through c.E and c.G. Within this class, the flags are touched only inside blocks
 * synchronized on the binding.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.WarrantyViewModel;

public final class ProductDetailBindingImpl extends ProductDetailBindingBase {
   /**
    * Bit 1 records a new view model and bit 2 a full invalidation. Only these two bits are read,
    * through the mask 3 in executeBindings.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public ProductDetailBindingImpl(View v, DataBindingComponent component) {
      // Only slots 15 to 17 are placed by id through viewIndexes. Slots 0 to 14 come from the
      // layout's own tags, which the constructor then clears.
      this(v, component, ViewDataBinding.mapBindings(component, v, 18, null, viewIndexes));
   }


   private ProductDetailBindingImpl(View v, DataBindingComponent component, Object[] indexes) {
      // Slot-to-field pairing, for example: slot 1 becomes titleText, slot 2 subtitleText, slot 3
      // info and slot 11 homePage. Reordering these casts would swap which value lands in which
      // view.
      super(component, v, (AppCompatTextView)indexes[6], (AppCompatTextView)indexes[8], (AppCompatTextView)indexes[4],
            (AppCompatTextView)indexes[5], (AppCompatTextView)indexes[7], (AppCompatTextView)indexes[9],
            (ConstraintLayout)indexes[3], (AppCompatTextView)indexes[12], (View)indexes[17], (AppCompatTextView)indexes[15],
            (AppCompatTextView)indexes[13], (AppCompatTextView)indexes[10], (AppCompatTextView)indexes[14],
            (FrameLayout)indexes[16], (AppCompatTextView)indexes[2], (AppCompatTextView)indexes[1], (AppCompatTextView)indexes[11]);
      this.durationValue.setTag((Object)null);
      this.priceValue.setTag((Object)null);
      this.discountLabel.setTag((Object)null);
      this.originalPrice.setTag((Object)null);
      this.priceLabel.setTag((Object)null);
      this.stockLabel.setTag((Object)null);
      this.info.setTag((Object)null);
      this.stockValue.setTag((Object)null);
      this.perimeter.setTag((Object)null);
      this.brand.setTag((Object)null);
      this.lastPurchase.setTag((Object)null);
      ((ConstraintLayout)indexes[0]).setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.homePage.setTag((Object)null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable WarrantyViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(41);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The model is read once into a local, so the whole pass uses a single model.
      WarrantyViewModel viewModel = this.viewModel;
      boolean hasEndSparePartsDate = false;
      boolean hasContact = false;
      String perimeter = null;
      String contactAddress = null;
      String contactName = null;
      String contactPhone = null;
      String contactEmail = null;
      String contactWebsite = null;
      String productName = null;
      String legalWarranty = null;
      String endSparePartsDate = null;
      String availableSpareParts = null;
      String contactLabel = null;
      // Example: flags of 1 after setViewModel, or 2 after invalidateAll, both give a nonzero
      // mask. With a null model, every text is null and every flag is false, and these are still
      // written.
      long dirty = dirtyFlags & 3L;
      if (dirty != 0L && viewModel != null) {
         perimeter = viewModel.getPerimeter();
         hasContact = viewModel.getHasContact();
         hasEndSparePartsDate = viewModel.getHasEndSparePartsDate();
         contactAddress = viewModel.getContactAddress();
         contactPhone = viewModel.getContactPhone();
         contactWebsite = viewModel.getContactWebsite();
         productName = viewModel.getProductName();
         contactEmail = viewModel.getContactEmail();
         legalWarranty = viewModel.getLegalWarranty();
         endSparePartsDate = viewModel.getEndSparePartsDate();
         availableSpareParts = viewModel.getAvailableSpareParts();
         contactLabel = viewModel.getContactLabel();
         contactName = viewModel.getContactName();
      }

      if (dirty != 0L) {
         org.slf4j.helpers.c.E(this.durationValue, contactAddress);
         org.slf4j.helpers.c.E(this.priceValue, contactEmail);
         TextViewBindingAdapter.setText(this.discountLabel, contactLabel);
         TextViewBindingAdapter.setText(this.originalPrice, contactName);
         org.slf4j.helpers.c.E(this.priceLabel, contactPhone);
         org.slf4j.helpers.c.E(this.stockLabel, contactWebsite);
         // hasContact goes to the info layout. hasEndSparePartsDate goes to three views:
         // stockValue, brand and homePage.
         org.slf4j.helpers.c.G(this.info, hasContact);
         org.slf4j.helpers.c.G(this.stockValue, hasEndSparePartsDate);
         TextViewBindingAdapter.setText(this.perimeter, endSparePartsDate);
         org.slf4j.helpers.c.G(this.brand, hasEndSparePartsDate);
         TextViewBindingAdapter.setText(this.lastPurchase, legalWarranty);
         TextViewBindingAdapter.setText(this.subtitleText, perimeter);
         TextViewBindingAdapter.setText(this.titleText, productName);
         // homePage receives its flag here, and the next line sets its text to
         // availableSpareParts.
         org.slf4j.helpers.c.G(this.homePage, hasEndSparePartsDate);
         TextViewBindingAdapter.setText(this.homePage, availableSpareParts);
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
      // Id 41 is the id that setViewModel reports through notifyPropertyChanged. Any other id
      // returns false and stores nothing.
      if (41 == variableId) {
         this.setViewModel((WarrantyViewModel)variable);
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 2 replaces a pending bit 1 rather than adding to it, but the mask in
         // executeBindings still sees a change.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      viewIndexes.put(R.id.durationLabel, 15);
      viewIndexes.put(R.id.linkMore, 16);
      viewIndexes.put(R.id.divider, 17);
   }
}
