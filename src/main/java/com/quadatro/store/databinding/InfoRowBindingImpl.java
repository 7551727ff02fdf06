/*
 * Applies the expanded flag to the separator. setExpanded stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock and passes the separator
 * with the current value to c.G whenever either bit was set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class InfoRowBindingImpl extends InfoRowBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the text view has an id entry. Slot 1, the separator, is found through its binding
        // tag, and slot 0 is the root.
        viewIds.put(R.id.info, 2);
    }

    public long dirtyFlags = -1;

    public InfoRowBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Three slots: the root, the separator and the info text.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private InfoRowBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (View) _bindings[1], (UnderlinedTextView) _bindings[2]
);
        // Clears the separator's binding tag once the view is held in a field.
        this.separator.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setExpanded announces through notifyPropertyChanged.
        if (36 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        // No observable registration is made, so later changes come only from calling this setter
        // again.
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        // Example: setExpanded(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so the separator is
        // updated; a null value is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            org.slf4j.helpers.c.G( this.separator, expanded);
        }
    }
}
