/*
 * Wraps a story row with a progress indicator. mapBindings fills a ten-slot array where slot 0 is
 * the outer ConstraintLayout and slot 1 an inner tagged one; the constructor binds the included
 * action item, passes it with five views to the base class, clears both layouts' tags, stores
 * itself on the root and requests a rebind. The dirty flag is guarded by the instance lock and
 * executeBindings only resets it.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressStoryBinding extends ProgressStoryBindingBase {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.actionItem, 2);
    viewIndexes.put(R.id.brandText, 3);
    viewIndexes.put(R.id.storyText, 4);
    viewIndexes.put(R.id.sep, 5);
    viewIndexes.put(R.id.guideline25, 6);
    viewIndexes.put(R.id.endDateInfo, 7);
    viewIndexes.put(R.id.endDateText, 8);
    viewIndexes.put(R.id.progressBar, 9);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  public ProgressStoryBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  private ProgressStoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // When the layout has no action item, slot 2 is null and the base class receives null instead
    // of a nested binding; slots 5, 6 and 7 are mapped but not passed on.
    super(bindingComponent, root
        , bindings[2] != null ? ShareFavoriteAlertBinding.bind((View) bindings[2]) : null
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (CircularProgressIndicator) bindings[9]
        , (AppCompatTextView) bindings[4]
        );
    this.dirtyFlags = -1L;
    // container is the slot-0 layout passed above.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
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
