/*
 * Binds a header layout with a title, a subtitle and a close icon to a brand view model. The
 * constructor maps the layout into four slots, clears the tags and calls invalidateAll. After
 * that, setViewModel or setVariable sets a dirty bit and requests a rebind, and executeBindings
 * reads the name and description from the model and writes them to the two text views. Within this
 * class, every read and write of the dirty bits holds the binding's own lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.BrandViewModel;

public final class CloseHeaderBindingImpl extends CloseHeaderBinding {
   /**
    * Bit 1 marks a new view model and bit 2 a full invalidation. The starting value of -1 has
    * every bit set until the constructor's invalidateAll replaces it with 2.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public CloseHeaderBindingImpl(@NonNull View v, DataBindingComponent component) {
      // Only the close icon is placed by id, into slot 3 through viewIndexes. The root, the title
      // and the subtitle fill slots 0, 1 and 2.
      this(v, component, ViewDataBinding.mapBindings(component, v, 4, null, viewIndexes));
   }

   private CloseHeaderBindingImpl(View v, DataBindingComponent component, Object[] indexes) {
      super(v, (AppCompatImageView)indexes[3], (AppCompatTextView)indexes[2], (AppCompatTextView)indexes[1], component);
      this.subtitleText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      ((LinearLayout)indexes[0]).setTag((Object)null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable BrandViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BrandViewModel viewModel = this.viewModel;
      String name = null;
      String description = null;
      // Example: right after construction the flags are 2, and 2 & 3 is nonzero, so both text
      // views are written even while viewModel is null, and each receives null.
      long dirty = dirtyFlags & 3L;
      if (dirty != 0L && viewModel != null) {
         name = viewModel.getName();
         description = viewModel.getDescription();
      }

      if (dirty != 0L) {
         org.slf4j.helpers.c.D(this.subtitleText, description);
         TextViewBindingAdapter.setText(this.titleText, name);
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
      // Only id 4 is accepted, the same id that setViewModel reports through
      // notifyPropertyChanged. Any other id returns false and stores nothing.
      if (4 == variableId) {
         this.setViewModel((BrandViewModel)variable);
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
      viewIndexes.put(R.id.close, 3);
   }
}
