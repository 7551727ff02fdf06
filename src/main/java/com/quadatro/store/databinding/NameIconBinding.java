/*
 * Wraps a layout of a name label and an icon: mapBindings fills a three-slot array, the label in
 * slot 1 goes to the base class, and the binding is then marked dirty so a rebind is requested.
 * executeBindings has no expressions to evaluate and only clears the flag under the instance lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class NameIconBinding extends TextBaseBinding2 {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    // Slot 0 is the root; the icon at slot 2 is mapped but not passed to the base class.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.name, 1);
    viewIndexes.put(R.id.icon, 2);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  public NameIconBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private NameIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // This base constructor takes the root first and the binding component last, unlike the
    // sibling bases.
    super(root
        , (AppCompatTextView) bindings[1]
        , bindingComponent
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
