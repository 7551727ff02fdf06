/*
 * Binds a layout whose ConstraintLayout root holds a title text and a RecyclerView, handing both
 * to RecyclerTitleBinding and binding no variables. A dirty flag marks whether a rebind is
 * pending. invalidateAll sets it and executeBindings clears it. The static bind method attaches a
 * binding to a view that was already inflated from that layout.
 */
package com.quadatro.store.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;

public final class DeliveryHelpBinding extends RecyclerTitleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero from the start, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.delivery_help_title, 1);
    sViewsWithIds.put(R.id.delivery_help_list, 2);
  }

  public DeliveryHelpBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DeliveryHelpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The list comes first because RecyclerTitleBinding takes the RecyclerView before the title.
    super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings; with no variables, that run only resets the flag.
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

  public static DeliveryHelpBinding bind(View view) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (DeliveryHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_delivery_help);
  }
}
