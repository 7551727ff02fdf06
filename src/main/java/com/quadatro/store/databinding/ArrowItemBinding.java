/*
 * Binds an inflated item layout to one nullable Boolean, soldOut, and hands it with the divider
 * view to a helper whenever a rebind is pending. The constructor maps the view tree into a
 * seven-slot array, passes five of those views to the superclass constructor, clears the root and
 * divider tags and marks everything dirty. Setters record a bit in mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits and acts only when bit 0x1 or 0x2 is
 * set.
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

public final class ArrowItemBinding extends UnderlinedPriceBinding2  {

    /**
     * Maps layout view ids to their slots in the array filled by mapBindings; slots 0 and 1 are
     * not listed here, and the constructor reads them as the root layout and the divider.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.description, 6);
    }
    /**
     * Bit 0x1 means soldOut changed and bit 0x2 means a full invalidation; the initial -1 is
     * replaced by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public ArrowItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ArrowItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (UnderlinedTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[1]
            , (HoloView) bindings[4]
            , (AppCompatTextView) bindings[3]
        );
        ConstraintLayout header = (ConstraintLayout) bindings[2];
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setSoldOut((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSoldOut(@Nullable java.lang.Boolean SoldOut) {
        this.soldOut = SoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean soldOut = this.soldOut;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setSoldOut(true) the snapshot is 0x1, and 0x1 & 0x3 is 1, so the
            // divider and the current value, which may be null, are passed to G.
            org.slf4j.helpers.c.G(this.divider, soldOut);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
