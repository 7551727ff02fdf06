/*
 * Concrete SimpleTextBaseBinding for a label inside a ConstraintLayout, with no variables. Its
 * dirty flag starts at 0, is set only by invalidateAll and is cleared by executeBindings.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;

public final class SingleLabelBinding extends SimpleTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.label, 1);
  }

  public SingleLabelBinding(View root, AppCompatTextView label, ConstraintLayout layout, Object component) {
    // The views arrive already found, so no mapBindings pass or cast runs here.
    super(root, label, layout, component);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings, which only resets the flag.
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
      // Reports any id as set while storing nothing.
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
