/*
 * Fills LabelRadioSwitchBinding's four fields from one mapBindings pass over a ConstraintLayout
 * root, and type-checks a barrier that gets no field. It has no variables or observable fields.
 * executeBindings therefore only clears the dirty flag that invalidateAll set, and
 * hasPendingBindings reads that flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LabelRadioSwitchItemBinding extends LabelRadioSwitchBinding {
  /**
   * Slot numbers here must match the indices read in the private constructor below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.radioButton, 2);
    sViewsWithIds.put(R.id.toggle, 3);
    sViewsWithIds.put(R.id.barrier2, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  public LabelRadioSwitchItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LabelRadioSwitchItemBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Order follows the base constructor (label, radio button, separator, toggle), so slot 5 is
    // passed third and slot 3 last.
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (MaterialRadioButton) bindings[2],
        (View) bindings[5], (SwitchMaterial) bindings[3]);
    // the barrier has no field and is only type-checked
    Barrier barrier2 = (Barrier) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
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
      // Reports success for any id although nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
