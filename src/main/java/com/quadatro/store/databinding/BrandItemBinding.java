/*
 * Concrete binding for the brand item. A static table maps four view ids to slots of the array
 * that mapBindings fills from the root view. The constructor hands slots 1 to 3 up to the base
 * class as info, link and picture. The layout declares no variables, so executeBindings only
 * clears dirtyFlags, and hasPendingBindings reports whether that field is nonzero.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class BrandItemBinding extends AbstractBrandBinding {
    /**
     * Slot 0 is left for the root ConstraintLayout, which the constructor reads from bindings[0].
     * The ids fill slots 1 to 4, which is why 5 is passed as the array size.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * -1 has every bit set, so a fresh instance counts as pending before its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty. requestRebind schedules executeBindings,
            // which sets the value back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.brandPicture, 1);
        idIndexes.put(R.id.brandInfo, 2);
        idIndexes.put(R.id.brandMore, 3);
        idIndexes.put(R.id.sep, 4);
    }

    public BrandItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and stores each view whose id appears in idIndexes at that slot.
        // An id missing from the layout leaves its slot null.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, idIndexes));
    }

    private BrandItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (UnderlinedTextView) bindings[3], (HoloView) bindings[1]);
        View view = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on root, so the library can find the binding again from
        // the view.
        setRootTag(root);
        // Invalidating last, after every field is assigned, schedules the first binding pass.
        invalidateAll();
    }
}
