/*
 * Binding with no variables that passes a TabLayout to TabLayoutBinding. Its dirtyFlags starts at
 * 0, is set to 1 by invalidateAll, is tested by hasPendingBindings, and is cleared by
 * executeBindings, which updates no view.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabsContainerBinding extends TabLayoutBinding  {
  public long dirtyFlags;

  public TabsContainerBinding(Object bindingComponent,View root,TabLayout tabs) {
    super(bindingComponent, root, tabs);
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
      // Returns true for any id and stores nothing.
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
