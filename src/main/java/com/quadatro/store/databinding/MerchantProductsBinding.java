/*
 * Binds a ConstraintLayout root holding a divider, a title, an underlined "more" text, a nested
 * scroll host, a RecyclerView and a progress indicator. The public constructor maps seven slots
 * once and passes them to a private constructor. That constructor gives the RecyclerView, the
 * UnderlinedTextView and the title to UnderlinedListBinding and keeps the other three views only
 * as locals. Later calls only set, test and clear dirtyFlags, and executeBindings updates no view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybevel.omega.exposed.NestedScrollableHost;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class MerchantProductsBinding extends UnderlinedListBinding {

  /**
   * Slot numbers must match the indexes the private constructor reads; changing one here means
   * changing the matching bindings index below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.more, 3);
    sViewsWithIds.put(R.id.merchantNestedScroll, 4);
    sViewsWithIds.put(R.id.merchantProducts, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  public long dirtyFlags = -1;



  public MerchantProductsBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private MerchantProductsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes slots 5, 3 and 2 in that order, following its own parameter order
    // rather than slot order.
    super(bindingComponent,root
, ((RecyclerView) bindings[5])
, ((UnderlinedTextView) bindings[3])
, ((AppCompatTextView) bindings[2])
    );
    // These casts still run, so a view of the wrong type at one of these ids throws here even
    // though the locals are not kept.
    final View divider = (View) bindings[1];
    final NestedScrollableHost merchantNestedScroll = (NestedScrollableHost) bindings[4];
    final CircularProgressIndicator progressBar = (CircularProgressIndicator) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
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
