/*
 * Binds a layout with a ConstraintLayout root and one HoloView, without variables. The public
 * constructor maps the tree once into a two-slot array and passes it to the private constructor.
 * That constructor hands the HoloView to HoloViewBinding3, clears the root tag, stores this
 * binding on the root and calls invalidateAll. After that, executeBindings only clears dirtyFlags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class ImageHoloBinding extends HoloViewBinding3 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // R.id.imageView goes to slot 1, which the constructor casts to HoloView.
    sViewsWithIds.put(R.id.imageView, 1);
  }

  /**
   * -1 marks every bit pending until invalidateAll sets the value to 1.
   */
  public long dirtyFlags = -1;



  public ImageHoloBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the HoloView at 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private ImageHoloBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent,root
, ((HoloView) bindings[1])
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
