/*
 * Wraps an inflated brand info layout: mapBindings collects its views into a six-slot array, the
 * constructor passes the picture, info text and underlined link views to the base class, then
 * marks everything dirty. The dirty flag is written and read under the instance lock, and
 * executeBindings binds nothing and only clears it.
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
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class BrandInfoBinding extends AbstractBrandBinding {

  /**
   * Slot indexes for mapBindings, keyed by view ID; slot 0 is reserved for the root, so the
   * highest index, 5, needs an array of six.
   */
  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.brandPicture, 1);
    viewIndexes.put(R.id.brandInfoLayout, 2);
    viewIndexes.put(R.id.brandInfo, 3);
    viewIndexes.put(R.id.brandMore, 4);
    viewIndexes.put(R.id.sep, 5);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  public BrandInfoBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private BrandInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2 and 5 are mapped but not handed on; the base class gets slots 3, 4 and 1 in that
    // order.
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        , (UnderlinedTextView) bindings[4]
        , (HoloView) bindings[1]
        );
    // Starts fully dirty; invalidateAll below narrows the flag to 1 and requests the first rebind.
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
