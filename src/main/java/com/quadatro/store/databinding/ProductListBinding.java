/*
 * Binds a product list screen that embeds an included content-products binding and has no bound
 * variables of its own. Invalidation, pending checks and lifecycle owner changes are forwarded to
 * the included binding. Each binding pass clears this binding's flags and then runs the included
 * binding's pass. A change reported by the included binding sets bit 1, so hasPendingBindings
 * returns true until the next pass.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.Banner;

public final class ProductListBinding extends FragmentProductsBinding {
   /**
    * Include table for the binding array: the content-products layout sits inside the view at slot
    * 1, and its binding is stored at slot 2.
    */
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 is set by a change from the included binding, and bit 2 by invalidateAll.
    */
   public long mDirtyFlags;

   public ProductListBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, FloatingActionButton backToTop, Banner banner, ConstraintLayout bottomHeader, ContentProductsBinding productsContent, CoordinatorLayout productsContentLayout, DrawerLayout drawerLayout, LinearLayout filterButton, AppCompatTextView filterButtonCount, AppCompatTextView filterButtonText, ConstraintLayout filterButtons, AppCompatTextView filterResult, AppCompatTextView filterResultSmall, View filterResultSmallSeparator, RecyclerView frontFiltersList, CircularProgressIndicator progressBar, MaterialButton resetButton, MaterialButton shortcutButton, AppCompatTextView sortButton, View sortSeparator, Toolbar toolbar, HoloView toolbarBrand, AppCompatImageView toolbarLogo, TextView toolbarTitle) {
      super(bindingComponent, root, appBarLayout, backToTop, banner, bottomHeader, productsContent, productsContentLayout, drawerLayout, filterButton, filterButtonCount, filterButtonText, filterButtons, filterResult, filterResultSmall, filterResultSmallSeparator, frontFiltersList, progressBar, resetButton, shortcutButton, sortButton, sortSeparator, toolbar, toolbarBrand, toolbarLogo, toolbarTitle);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The included binding is invalidated too, so a full refresh also reaches its views.
      this.productsContent.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // When this binding has no flags set, pending work in the included binding still counts.
      return this.productsContent.hasPendingBindings();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Nothing is stored; any id returns true.
      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The owner is passed on so that the included binding gets the same owner as this one.
      this.productsContent.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included binding. Only field id 0 from it sets bit 1 and returns
      // true; anything else returns false.
      switch(localFieldId) {
      case 0:
         ContentProductsBinding productsContent = (ContentProductsBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs the included binding's pass after the flags are cleared, because this class sets no
      // view values itself.
      executeBindingsOn(this.productsContent);
   }

   static {
      // Twenty-nine slots, indexes 0 to 28: index 1 holds the include's parent view, 2 the
      // included binding, and 3 to 28 the twenty-six ids listed below.
      sIncludes = new IncludedLayouts(29);
      sIncludes.setIncludes(1, new String[]{"content_products"}, new int[]{2}, new int[]{R.layout.content_products});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.toolbarTitle, 4);
      sViewsWithIds.put(R.id.toolbarBrand, 5);
      sViewsWithIds.put(R.id.toolbarLogo, 6);
      sViewsWithIds.put(R.id.appBarLayout, 7);
      sViewsWithIds.put(R.id.bottomHeader, 8);
      sViewsWithIds.put(R.id.filterResult, 9);
      sViewsWithIds.put(R.id.shortcutButton, 10);
      sViewsWithIds.put(R.id.resetButton, 11);
      sViewsWithIds.put(R.id.frontFiltersList, 12);
      sViewsWithIds.put(R.id.filterResultSmallSeparator, 13);
      sViewsWithIds.put(R.id.filterResultSmall, 14);
      sViewsWithIds.put(R.id.banner, 15);
      sViewsWithIds.put(R.id.progressBar, 16);
      sViewsWithIds.put(R.id.backToTop, 17);
      sViewsWithIds.put(R.id.filterButtons, 18);
      sViewsWithIds.put(R.id.barrierStart, 19);
      sViewsWithIds.put(R.id.barrierTop, 20);
      sViewsWithIds.put(R.id.barrierBottom, 21);
      sViewsWithIds.put(R.id.sortButton, 22);
      sViewsWithIds.put(R.id.sortSeparator, 23);
      sViewsWithIds.put(R.id.filterButton, 24);
      sViewsWithIds.put(R.id.filterButtonIcon, 25);
      sViewsWithIds.put(R.id.filterButtonText, 26);
      sViewsWithIds.put(R.id.filterButtonCount, 27);
      sViewsWithIds.put(R.id.filterNavHost, 28);
   }
}
