/*
 * Builds the section binding from an existing root. mapBindings collects views into a 7-slot array
 * using viewIds. The constructor passes slots 6, 3, 5, 2 and 1 to the base class as buttons,
 * description, items, label and picto. It then registers itself on the root and requests a first
 * pass. With no variables, every pass just clears the dirty flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class ItemsSectionBinding extends ItemsSectionBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.picto, 1);
        viewIds.put(R.id.label, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.barrierHeader, 4);
        viewIds.put(R.id.items, 5);
        viewIds.put(R.id.buttons, 6);
    }

    public ItemsSectionBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover index 0 plus the six IDs above, the highest being 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ItemsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (HoloView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup from the view returns this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and queues executeBindings.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
