/*
 * Binding with no variables that forwards a banner text view and a LinearLayout container to
 * TextLinearBinding. Its rebind cycle only sets dirtyFlags to 1 in invalidateAll, reports it in
 * hasPendingBindings and clears it in executeBindings.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quadatro.store.R;

public final class SearchBarBinding extends TextLinearBinding  {

  /**
   * Maps R.id.search to slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.search, 1);
  }

  /**
   * Starts at 0, so nothing is pending until invalidateAll is first called.
   */
  public long dirtyFlags;
  public SearchBarBinding(Object bindingComponent, View root, AppCompatTextView banner,
      LinearLayout container) {
    super(bindingComponent, root, banner, container);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only resets the flag.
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
