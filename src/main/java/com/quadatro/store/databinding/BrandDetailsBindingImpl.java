/*
 * Concrete brand details binding with no variables. The constructor maps the view tree into an
 * array, passes the kept views to the parent and requests one rebind. After that, executeBindings
 * only clears the dirty state. dirtyFlags is read and written only inside synchronized(this).
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.cybevel.holo2.exposed.HoloView;

public final class BrandDetailsBindingImpl extends BrandDetailsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root card
     * and is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.delivery_logo, 1);
        viewIds.put(R.id.brand_name, 2);
        viewIds.put(R.id.barrier, 3);
        viewIds.put(R.id.end_date, 4);
        viewIds.put(R.id.products, 5);
        viewIds.put(R.id.info, 6);
        viewIds.put(R.id.brand_advantages, 7);
    }

    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x1.
     */
    public long dirtyFlags = -1;

    public BrandDetailsBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Eight slots: the root plus the seven ids above. The constructor reads up to slot 7, so
        // the count must stay at least eight.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private BrandDetailsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (RecyclerView) _bindings[7], (MaterialTextView) _bindings[2], (MaterialTextView) _bindings[4], (MaterialTextView) _bindings[6], (RecyclerView) _bindings[5]);
        // Views the binding does not keep are still type-checked
        Barrier barrier = (Barrier) _bindings[3];
        HoloView deliveryLogo = (HoloView) _bindings[1];
        ((MaterialCardView) _bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id and reports it as set, storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to views here, so running the pending bindings only clears the flags. After
     * that, hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
