/*
 * Binding for a category item row whose views the caller supplies directly instead of having
 * mapBindings find them, so construction clears no tags and requests no rebind. Its dirty flag
 * starts at 0 and only invalidateAll sets it; executeBindings clears it without binding anything.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;

public final class CategoryItemBinding extends ConstraintTextBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.item_category_name, 1);
    viewIndexes.put(R.id.item_category_icon, 2);
    viewIndexes.put(R.id.sep, 3);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  /**
   * Passes the caller's container and label straight to the base class; hasPendingBindings reports
   * false until invalidateAll runs.
   */
  public CategoryItemBinding(Object bindingComponent, View root, ConstraintLayout container,
      AppCompatTextView label) {
    super(bindingComponent, root, container, label);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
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
