/*
 * Binds an item layout by mapping eight id'd views under a ConstraintLayout root in one pass. Four
 * of them, an image, a card and two text views, go to ImageCardBaseBinding, and the other four are
 * only type-checked. It uses the same ids and slot numbers as MpDeliveryMerchantBinding. With no
 * variables bound, its only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;

public final class MpDeliveryItemBinding extends ImageCardBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 keeps the binding pending until the constructor sets the flag to 1 and a later
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.item_mp_delivery_state, 1);
    sViewsWithIds.put(R.id.item_mp_delivery_merchant_cv, 2);
    sViewsWithIds.put(R.id.item_mp_delivery_merchant_container, 3);
    sViewsWithIds.put(R.id.item_mp_delivery_txt, 4);
    sViewsWithIds.put(R.id.item_mp_delivery_merchant_txt, 5);
    sViewsWithIds.put(R.id.border_left, 6);
    sViewsWithIds.put(R.id.appCompatImageView2, 7);
    sViewsWithIds.put(R.id.item_mp_delivery_expand, 8);
  }

  public MpDeliveryItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MpDeliveryItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base takes slots 8, 2, 5 and 1 in that order; changing an index passes another view to
    // that parameter, or throws ClassCastException if its type differs.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (MaterialCardView) bindings[2],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
    // views without their own field are only type-checked
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[7];
    View borderLeft = (View) bindings[6];
    ConstraintLayout merchantContainer = (ConstraintLayout) bindings[3];
    AppCompatTextView deliveryTxt = (AppCompatTextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after the layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings, which only resets the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any variable id is reported as set; nothing is kept.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
