/*
 * Binding for the delivery summary bottom sheet, with no bound variables. Unlike the other
 * concrete bindings here, its constructor takes the views directly and neither maps ids nor calls
 * invalidateAll. So dirtyFlags starts at 0, and hasPendingBindings is false until invalidateAll
 * sets it to 1. executeBindings then only clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class MpSummaryFragmentBinding extends MpSummaryLayoutBinding {

    /**
     * Slot numbers for the summary views, in the same format the other concrete bindings pass to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mpDeliverySumSV, 1);
        viewIdMap.put(R.id.mpSummaryRV, 2);
        viewIdMap.put(R.id.mpSummaryDeliveryPriceTxt, 3);
        viewIdMap.put(R.id.mpSummaryTotalPriceTxt, 4);
        viewIdMap.put(R.id.mpSummaryDeliveryPrice, 5);
        viewIdMap.put(R.id.mpSummaryTotalPrice, 6);
        viewIdMap.put(R.id.mpSummaryValidate, 7);
    }

    public long dirtyFlags;

    public MpSummaryFragmentBinding(Object bindingComponent, View root, AppCompatTextView deliverySumText,
            RecyclerView summaryList, AppCompatTextView totalPriceText, MaterialButton validateButton,
            CoordinatorLayout rootLayout) {
        super(bindingComponent, root, deliverySumText, summaryList, totalPriceText, validateButton, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit stands for the whole layout, since no variables exist to track
            // separately.
            dirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
