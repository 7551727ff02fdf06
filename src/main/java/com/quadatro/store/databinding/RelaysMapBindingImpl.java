/*
 * Binds a screen layout without variables. The layout has a toolbar with a title, a container
 * holding a list with validate and map buttons, and a progress indicator. The constructor maps
 * nine slots, passes six views to the ToolbarListBinding3 base and clears only the root's tag.
 * executeBindings only clears the dirty flag, so no values are written into the views here.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RelaysMapBindingImpl extends ToolbarListBinding3 {
   public long mDirtyFlags = -1L;
   @NonNull
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   public RelaysMapBindingImpl(View v, DataBindingComponent component) {
      // Slots 1 to 8 are all placed by id through viewIndexes, and slot 0 is the root coordinator
      // layout.
      this(v, component, ViewDataBinding.mapBindings(component, v, 9, null, viewIndexes));
   }


   private RelaysMapBindingImpl(View v, DataBindingComponent component, Object[] indexes) {
      // The container in slot 4 goes to the base as a ConstraintLayout. The app bar in slot 1 and
      // the progress indicator in slot 8 are not passed to the base.
      super(component, v, (ConstraintLayout)indexes[4], (RecyclerView)indexes[5], (FloatingActionButton)indexes[7], (MaterialButton)indexes[6], (Toolbar)indexes[2], (TextView)indexes[3]);
      // Each cast here throws ClassCastException if the view in that slot has another type. That
      // includes the app bar and the progress indicator, which the base never receives.
      AppBarLayout app_bar = (AppBarLayout)indexes[1];
      ConstraintLayout container = (ConstraintLayout)indexes[4];
      RecyclerView mp_recycler_relays = (RecyclerView)indexes[5];
      FloatingActionButton mp_relays_map = (FloatingActionButton)indexes[7];
      MaterialButton mp_relays_validate = (MaterialButton)indexes[6];
      CircularProgressIndicator progressBar = (CircularProgressIndicator)indexes[8];
      Toolbar toolbar = (Toolbar)indexes[2];
      TextView toolbar_title = (TextView)indexes[3];
      ((CoordinatorLayout)indexes[0]).setTag((Object)null);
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
      // Returns true for every id and ignores the value.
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
      viewIndexes.put(R.id.app_bar, 1);
      viewIndexes.put(R.id.toolbar, 2);
      viewIndexes.put(R.id.toolbar_title, 3);
      viewIndexes.put(R.id.container, 4);
      viewIndexes.put(R.id.mp_recycler_relays, 5);
      viewIndexes.put(R.id.mp_relays_validate, 6);
      viewIndexes.put(R.id.mp_relays_map, 7);
      viewIndexes.put(R.id.progressBar, 8);
   }
}
