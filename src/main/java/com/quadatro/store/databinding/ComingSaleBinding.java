/*
 * Builds the card binding from an already inflated root. mapBindings walks the view tree into an
 * 11-slot array, and the private constructor picks views out by slot and passes them up. It then
 * tags the root and marks everything dirty. No variables are bound, so executeBindings only clears
 * the flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class ComingSaleBinding extends ComingSaleBaseBinding {

    /**
     * Slot numbers 3 to 10 for views found by ID; slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.noLogoTitle, 3);
        viewIds.put(R.id.cardView, 4);
        viewIds.put(R.id.picture, 5);
        viewIds.put(R.id.picto1, 6);
        viewIds.put(R.id.comingSaleBlur, 7);
        viewIds.put(R.id.subscribe, 8);
        viewIds.put(R.id.saleDate, 9);
        viewIds.put(R.id.comingSaleGroup, 10);
    }

    public ComingSaleBinding(View root, DataBindingComponent bindingComponent) {
        // The array length 11 is one past the highest slot, 10, so every index used below is in
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private ComingSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[4]
            , (Group) bindings[10]
            , bindings[3] != null ? TextPairBinding2.bind((View) bindings[3]) : null
            , (HoloView) bindings[6]
            , (HoloView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (MaterialButton) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 2 is only checked for its required views, not stored.
        if (bindings[2] != null) { PlaceholderBinding.checkRequiredViews((View) bindings[2]); }
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
     * All bits are set before the constructor body runs, so hasPendingBindings already reports
     * true during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
