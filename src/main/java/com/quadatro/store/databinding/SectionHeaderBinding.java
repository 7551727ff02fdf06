/*
 * Binds a section header whose one variable, visible, is handed to c.G with the divider view
 * whenever it changes; the title view is mapped but left untouched. The constructor maps the tree
 * into three slots, passes the divider and title to the superclass in the order the base class
 * expects, clears tags and invalidates. setVisible sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock and acts when either is set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

@SuppressWarnings("unchecked")
public final class SectionHeaderBinding extends SectionHeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // sectionTitle is found by id in slot 2; the divider in slot 1 is a tagged view, which is
        // why only its tag is cleared.
        sViewsWithIds.put(R.id.sectionTitle, 2);
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public SectionHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SectionHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent);
        this.divider.setTag(null);
        final ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 36 is also the id setVisible sends to notifyPropertyChanged.
        if (36 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean visible = this.visible;

        // 0x3 is visible or invalidate-all; the Boolean is passed without unboxing, so a null
        // visible reaches c.G as null.
        if ((dirtyFlags & 0x3L) != 0) {
            org.slf4j.helpers.c.G(this.divider, visible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
