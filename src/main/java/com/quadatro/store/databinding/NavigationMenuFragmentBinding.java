/*
 * Concrete navigation menu binding with no bound variables, so a binding pass only clears the
 * pending flag. invalidateAll sets bit 1 and requests a rebind, hasPendingBindings reports whether
 * that bit is still set, and executeBindings clears it; all three use the instance lock. A static
 * table pairs eleven view ids with slots.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quadatro.store.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.cybevel.holo2.exposed.HoloView;

public final class NavigationMenuFragmentBinding extends NavigationMenuBinding {
   /**
    * Eleven entries map view ids to slots 1 through 11, including views that have no field in the
    * parent class, such as the toolbar title, the header views and the tilted background.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public NavigationMenuFragmentBinding(Object bindingComponent, View root, MaterialButton logoutButton, FlexboxLayout menusLayout, HoloView profilePicture, LinearLayout submenusLayout, LinearLayout headerBottom, Toolbar toolbar, TextView welcomeTitle) {
      super(bindingComponent, root, logoutButton, menusLayout, profilePicture, submenusLayout, headerBottom, toolbar, welcomeTitle);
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
      // Any variable id returns true and nothing is stored.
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
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.toolbar_title, 2);
      sViewsWithIds.put(R.id.header, 3);
      sViewsWithIds.put(R.id.header2, 4);
      sViewsWithIds.put(R.id.headerBottom, 5);
      sViewsWithIds.put(R.id.tiltedBackground, 6);
      sViewsWithIds.put(R.id.welcomeTitle, 7);
      sViewsWithIds.put(R.id.menusLayout, 8);
      sViewsWithIds.put(R.id.profilePicture, 9);
      sViewsWithIds.put(R.id.submenusLayout, 10);
      sViewsWithIds.put(R.id.logoutButton, 11);
   }
}
