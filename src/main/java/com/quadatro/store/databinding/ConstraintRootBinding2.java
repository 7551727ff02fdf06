/*
 * Binds a layout whose only mapped view is a ConstraintLayout root, with no variables and no child
 * view fields. The constructor maps the views, clears the root tag and marks the binding dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * dirtyFlags.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintRootBinding2 extends ViewBindingBase {

  /**
   * Starts at -1, with every bit set, so the binding reads as pending even before the
   * constructor's invalidateAll lowers it to 1.
   */
  public long dirtyFlags = -1;



  public ConstraintRootBinding2(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent,root, 0);
    // One slot, index 0, holds the root; no id map is passed because no other view is referenced.
    final Object[] bindings = mapBindings(bindingComponent,root, 1, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The layout tag on the root was cleared just before this; setRootTag then stores this binding
    // on the root so lookups from the view find it.
    setRootTag(root);
    invalidateAll();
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
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
