/*
 * Binding with no variables for a layout holding a MaterialButton, a ConstraintLayout and a
 * CircularProgressIndicator, which it passes unchanged to ButtonProgressBinding. Its only state is
 * dirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ButtonLoadingBinding extends ButtonProgressBinding {

  /**
   * Maps three view ids to slots 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView13, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  public long dirtyFlags;
  public ButtonLoadingBinding(Object bindingComponent, View root, MaterialButton button,
      ConstraintLayout layout, CircularProgressIndicator progressBar) {
    super(bindingComponent, root, button, layout, progressBar);
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use, so
    // the three calls stay consistent across threads.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id without storing anything, because this binding has no
      // variable fields.
      return true;
    
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
