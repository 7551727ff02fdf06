/*
 * Binds a layout that includes a product_oney_image sub-layout, held as a HoloBinding child, plus
 * a divider and a title. Invalidation, pending checks and the lifecycle owner are each forwarded
 * to the child, so the parent reports pending work when either it or the child is dirty. A change
 * reported on local field 0 with fieldId 0 sets bit 0x1 of dirtyFlags. executeBindings clears the
 * flags and then runs the child's bindings.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadatro.store.R;

public final class OneyLayoutBinding extends OneyProductBinding  {

  /**
   * Four slots; setIncludes on the root at index 0 places the included product_oney_image layout
   * in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        4);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
            new String[] {"product_oney_image"},
            new int[] {1},
            new int[] {R.layout.product_oney_image});
    // The divider and the title take slots 2 and 3, after the included layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.oneyTitle, 3);
  }

  public long dirtyFlags;

  public OneyLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      HoloBinding productOneyImage, AppCompatTextView oneyTitle) {
    super(bindingComponent, root, rootLayout, productOneyImage, oneyTitle);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, while onChangeProductOneyImage sets 0x1; any nonzero value counts as
        // pending.
        dirtyFlags = 2L;
    }
    // The child binding is invalidated too, so its own views are rebound.
    productOneyImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
    // Checked after the parent's own flag and outside the lock, so a dirty child keeps the parent
    // pending.
    if (productOneyImage.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
    
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding shares this binding's lifecycle owner.
        productOneyImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding, matching the single observable field count given by
    // OneyProductBinding.
    switch (localFieldId) {
      case 0 :
        return onChangeProductOneyImage((HoloBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductOneyImage(HoloBinding productOneyImage, int fieldId) {
    // Only fieldId 0 marks the parent dirty; any other fieldId returns false and leaves the flags
    // as they are.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings after the parent's flags are cleared.
    ViewDataBinding.executeBindingsOn(productOneyImage);
  }
}
