/*
 * Data binding with no variables for a layout whose root is a NestedScrollView. Its list and
 * action button are found by id and handed to the parent, and the root's tag is cleared.
 * invalidateAll asks for a first bind, and executeBindings only resets the dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class SponsoredAdvantagesBinding extends RecyclerButtonBinding {
    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.advantages_list, 1);
        VIEW_IDS.put(R.id.btn_sponsored, 2);
        VIEW_IDS.put(R.id.textView11, 3);
        VIEW_IDS.put(R.id.info, 4);
    }

    public SponsoredAdvantagesBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots cover the root and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SponsoredAdvantagesBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The list and the button must really be a RecyclerView and a MaterialButton or the casts
        // throw; the views in slots 3 and 4 are dropped.
        super(bindingComponent, root, (RecyclerView) data[1], (MaterialButton) data[2]);
        // Starting at -1 reports pending bindings until invalidateAll overwrites it with 1.
        this.dirtyFlags = -1;
        ((NestedScrollView) data[0]).setTag((Object) null);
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
        // Every id is accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; only the flag is reset under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
