/*
 * Concrete binding for the address list views that carries no variables or expressions. Its only
 * state is a dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class AddressListBinding extends AddressListBaseBinding {

    /**
     * Maps layout view IDs to binding slot numbers 1 to 5, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.closeBtn, 1);
        viewIds.put(R.id.addressTitle, 2);
        viewIds.put(R.id.addressRv, 3);
        viewIds.put(R.id.addressNewLin, 4);
        viewIds.put(R.id.addressNewBtn, 5);
    }

    public AddressListBinding(Object bindingComponent, View root, MaterialButton closeButton,
            RecyclerView addressList, AppCompatImageView closeIcon, ConstraintLayout newAddressLayout) {
        super(bindingComponent, root, closeButton, addressList, closeIcon, newAddressLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any earlier bits are replaced by 0x1; the
                // scheduled rebind then clears them again.
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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

    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;
}
