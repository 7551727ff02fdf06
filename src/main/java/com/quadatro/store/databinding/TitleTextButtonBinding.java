/*
 * Binds a title, a text and a button under a ConstraintLayout, with no data expressions.
 * mapBindings fills four slots, the three views go to ButtonTextBaseBinding, and the flag methods
 * only track whether a pass is pending.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TitleTextButtonBinding extends ButtonTextBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots are title 1, text 2 and button 3, and slot 0 is the root.
        sViewsWithIds.put(com.quadatro.store.R.id.title, 1);
        sViewsWithIds.put(com.quadatro.store.R.id.text, 2);
        sViewsWithIds.put(com.quadatro.store.R.id.button, 3);
    }

    public TitleTextButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects button, text and title, so the slots are passed in reverse order: 3, 2,
        // 1. Swapping slots 1 and 2 would still compile but would swap the title and text fields.
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
