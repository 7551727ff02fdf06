/*
 * Binds a relay layout made of a ConstraintLayout and a LinearLayout that includes two layouts,
 * relay info and relay hours, and passes their bindings up to IconRowBinding with null for its
 * last two view slots. The constructor maps four slots, links both included bindings and requests
 * a first rebind. In mDirtyFlags, bit 0x1 marks a headerBar change, 0x2 an actionBar change and
 * 0x4 full invalidation. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to both included bindings, headerBar first.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MapRelayBinding extends IconRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 is the LinearLayout that holds both
        // includes, and 2 and 3 are the info and hours bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"content_map_relay_info", "content_map_relay_hour"},
            new int[] {2, 3},
            new int[] {com.quadatro.store.R.layout.content_map_relay_info, com.quadatro.store.R.layout.content_map_relay_hour});
    }

    public MapRelayBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private MapRelayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The hours binding from slot 3 goes in as the first argument and the info binding from
        // slot 2 as the second. The two view arguments are null; this layout maps no views by id.
        super(bindingComponent, root
            , (com.quadatro.store.databinding.AbstractLabelBinding) bindings[3]
            , (com.quadatro.store.databinding.RelayInfoBinding) bindings[2]
            , null
            , null
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.headerBar);
        final androidx.constraintlayout.widget.ConstraintLayout _containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _containerLayout.setTag(null);
        final android.widget.LinearLayout _featuredHours = (android.widget.LinearLayout) bindings[1];
        _featuredHours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first source of pending work it finds: its own flags, then
        // headerBar, then actionBar.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerBar and local field 1 is actionBar. Each sets its own bit only
        // when fieldId is 0, and any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar(fieldId);
            case 1 :
                return onChangeActionBar((com.quadatro.store.databinding.AbstractLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.quadatro.store.databinding.AbstractLabelBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
