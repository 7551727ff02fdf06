/*
 * Binding with no variables that passes one UnderlinedTextView to UnderlinedTextBaseBinding. The
 * flag cycle is its only state: invalidateAll sets dirtyFlags to 1 and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.cybevel.omega.exposed.UnderlinedTextView;

public final class UnderlinedTextBinding2 extends UnderlinedTextBaseBinding  {

  /**
   * Starts at 0, so the binding is not pending until invalidateAll runs.
   */
  public long dirtyFlags;

  public UnderlinedTextBinding2(Object bindingComponent,View root,  UnderlinedTextView text) {
    super(bindingComponent, root, text);
  }

  @Override
  public void invalidateAll() {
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
      return true;
    
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so every change report is ignored.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
