/*
 * Binds a layout with a ConstraintLayout root by finding its six id'd views in one mapBindings
 * pass, passing four of them to ButtonListBaseBinding and only type-checking the other two. It
 * binds no variables, so its only state is a dirty flag. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reports it, each under the object's lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class CheckoutSummaryBinding extends ButtonListBaseBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the ids
   * take slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll sets
   * it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sep1, 2);
    sViewsWithIds.put(R.id.productsSummary, 3);
    sViewsWithIds.put(R.id.products, 4);
    sViewsWithIds.put(R.id.confirm, 5);
    sViewsWithIds.put(R.id.info, 6);
  }

  public CheckoutSummaryBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots, the root plus the six ids above; a view whose type differs from its cast below
    // makes construction throw ClassCastException.
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CheckoutSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the base constructor: slot 5, then 6, 4 and 1, so changing an index
    // hands a different view to that parameter.
    super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[6],
        (RecyclerView) bindings[4], (AppCompatTextView) bindings[1]);
    // views without their own field are only type-checked
    NestedScrollView productsSummary = (NestedScrollView) bindings[3];
    View sep1 = (View) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view after its layout tag is cleared on the line above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings rather than running it here, so hasPendingBindings
    // stays true until that run.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts any variable id and stores nothing, as no variables are bound here.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
