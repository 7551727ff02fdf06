/*
 * Binds a card layout for an upcoming sale that has no variables. It maps fifteen view slots,
 * hands most of them to the base class and keeps only a dirty flag. executeBindings just clears
 * that flag, so this class writes no values into the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.OmegaTextView;

public final class ComingSaleItemBinding extends ComingSaleItemBindingBase {
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public ComingSaleItemBinding(@NonNull View v, DataBindingComponent component) {
      // Slots 3 to 14 are placed by id through viewIndexes. Slots 0, 1 and 2 hold the root, an
      // inner constraint layout and the placeholder, and they come from the layout itself.
      this(v, component, ViewDataBinding.mapBindings(component, v, 15, null, viewIndexes));
   }

   private ComingSaleItemBinding(View v, DataBindingComponent component, Object[] indexes) {
      // Slot 3 may be absent, and then the noLogoTitle binding passed to the base is null rather
      // than a bound TextPairBinding2.
      super(component, v, (HoloView)indexes[7], (MaterialCardView)indexes[4], (Group)indexes[14], (OmegaTextView)indexes[8], indexes[3] != null ? TextPairBinding2.bind((View)indexes[3]) : null, (HoloView)indexes[10], (HoloView)indexes[5], (AppCompatTextView)indexes[13], (MaterialTextView)indexes[9], (MaterialButton)indexes[12]);
      ((ConstraintLayout)indexes[0]).setTag((Object)null);
      ((ConstraintLayout)indexes[1]).setTag((Object)null);
      // The placeholder slot may be null. When it is present, its view is passed to
      // PlaceholderBinding.checkRequiredViews and the result is not kept.
      Object placeholder = indexes[2];
      if (placeholder != null) {
         PlaceholderBinding.checkRequiredViews((View)placeholder);
      }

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
      // Returns true for any id without storing the value, and executeBindings never reads a
      // variable.
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting the flag to 1 makes hasPendingBindings return true until the next
         // executeBindings clears it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      viewIndexes.put(R.id.noLogoTitle, 3);
      viewIndexes.put(R.id.cardView, 4);
      viewIndexes.put(R.id.picture, 5);
      viewIndexes.put(R.id.guideline, 6);
      viewIndexes.put(R.id.brand, 7);
      viewIndexes.put(R.id.info, 8);
      viewIndexes.put(R.id.saleTime, 9);
      viewIndexes.put(R.id.picto1, 10);
      viewIndexes.put(R.id.comingSaleBlur, 11);
      viewIndexes.put(R.id.subscribe, 12);
      viewIndexes.put(R.id.saleDate, 13);
      viewIndexes.put(R.id.comingSaleGroup, 14);
   }
}
