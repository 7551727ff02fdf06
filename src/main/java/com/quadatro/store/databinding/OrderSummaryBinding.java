/*
 * Fills UnderlinedPriceBinding's date, order, price and title fields from one mapBindings pass
 * over a ConstraintLayout root. An inner ConstraintLayout is mapped but gets no field. It holds no
 * variables, so binding only clears the dirty flag that invalidateAll sets.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class OrderSummaryBinding extends UnderlinedPriceBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 marks the binding pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.constraintLayout3, 1);
    sViewsWithIds.put(R.id.price, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.order, 4);
    sViewsWithIds.put(R.id.date, 5);
  }

  public OrderSummaryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OrderSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Order matches the base constructor (date, order, price, title), so slots run 5, 4, 2, 3.
    super(bindingComponent, root, (AppCompatTextView) bindings[5], (UnderlinedTextView) bindings[4],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    // the inner layout has no field and is only type-checked
    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first bind.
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
      // Every id is reported as set, though none is stored.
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
