/*
 * Wraps a payment facility card layout. mapBindings places the root in slot 0 and six ID-matched
 * views in slots 1 to 6 of a seven-slot array; the constructor hands five of them to the base
 * class in a fixed order, clears the root's tag, attaches itself to the root and requests a first
 * rebind. The dirty flag is guarded by the instance lock and executeBindings only resets it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class PaymentFacilityBinding extends PromoCardBaseBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.divider, 1);
    viewIndexes.put(R.id.paymentFacilityTitle, 2);
    viewIndexes.put(R.id.paymentFacilityBanner, 3);
    viewIndexes.put(R.id.paymentFacilityText, 4);
    viewIndexes.put(R.id.paymentFacilityIcon, 5);
    viewIndexes.put(R.id.paymentFacilityInfo, 6);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  public PaymentFacilityBinding(@NonNull View root,
                                @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  private PaymentFacilityBinding(View root, DataBindingComponent bindingComponent,
                                 Object[] bindings) {
    // Order the base class expects: banner card (3), icon (5), info image (6), text (4), title
    // (2); the divider in slot 1 is not passed.
    super(bindingComponent, root
        , (MaterialCardView) bindings[3]
        , (HoloView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Once the root's mapping tag is removed, the root is tagged with this binding so later
    // lookups on it find this instance.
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
