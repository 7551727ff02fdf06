/*
 * Binds a layout holding a ConstraintLayout root and one AppCompatTextView, with no variables. The
 * public constructor maps the view tree once into a two-slot array and hands it to a private
 * constructor. That constructor passes the text view to TextBaseBinding, clears the root's tag,
 * registers this binding on the root and marks it dirty.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class EcopartTextBinding extends TextBaseBinding {

  /**
   * Puts R.id.ecopartText in slot 1; mapBindings places the root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ecopartText, 1);
  }

  /**
   * All bits are set until the constructor's invalidateAll sets the value to 1.
   */
  public long dirtyFlags = -1;



  public EcopartTextBinding(View root, DataBindingComponent bindingComponent) {
    // Size 2 covers the root and the one id-mapped view.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private EcopartTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // bindings[1] is cast to AppCompatTextView, so a view of another type at that id throws
    // ClassCastException here.
    super(bindingComponent,root
, ((AppCompatTextView) bindings[1])
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, whose executeBindings only clears the flag.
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
