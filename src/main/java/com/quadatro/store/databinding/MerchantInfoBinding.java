/*
 * Data binding with no variables. The constructor finds three view slots, clears the root's tag
 * and asks for a first bind; executeBindings then only resets the dirty flag, since there is
 * nothing to write into the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class MerchantInfoBinding extends ViewBindingBase2 {
    /**
     * Maps two view ids to slots 1 and 2; slot 0 holds the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.itemMerchantInfo, 1);
        VIEW_IDS.put(R.id.itemMerchantName, 2);
    }

    public MerchantInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private MerchantInfoBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Zero local fields; the views found in slots 1 and 2 are not kept.
        super(bindingComponent, root, 0);
        // -1 keeps hasPendingBindings true until invalidateAll replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) data[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
