/*
 * Binds a relay layout variant that has a separator and a close icon in addition to the included
 * info and hours layouts, and hands all four to IconRowBinding. The constructor maps six slots,
 * links both included bindings and triggers a first rebind. Later invalidation, pending checks,
 * the lifecycle owner and execution reach headerBar and then actionBar. In mDirtyFlags, 0x1 marks
 * a headerBar change, 0x2 an actionBar change and 0x4 full invalidation.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadatro.store.R;

public final class MapRelayLayoutBinding extends IconRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout that contains both includes: content_map_relay_info fills
        // slot 2 and content_map_relay_hour fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"content_map_relay_info", "content_map_relay_hour"},
            new int[] {2, 3},
            new int[] {com.quadatro.store.R.layout.content_map_relay_info, com.quadatro.store.R.layout.content_map_relay_hour});
        // The separator takes slot 4 and the close icon slot 5; both are found by id during
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapSeparator, 4);
        sViewsWithIds.put(R.id.mapRelayHoursClose, 5);
    }

    public MapRelayLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapRelayLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: hours binding, info binding, the close
        // icon from slot 5, then the separator from slot 4.
        super(bindingComponent, root
            , (com.quadatro.store.databinding.AbstractLabelBinding) bindings[3]
            , (com.quadatro.store.databinding.RelayInfoBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Linking makes each included binding send its rebind requests through this binding.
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
                // This assigns rather than ORs, so the all-ones starting value is dropped; for
                // example 0xffffffffffffffff becomes 0x4.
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
        // A pending rebind in either included binding makes this binding report pending work too.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar(fieldId);
            case 1 :
                return onChangeActionBar((com.quadatro.store.databinding.AbstractLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 0 turns flags 0x4 into 0x5 and returns true; fieldId 3 leaves the flags as
     * they are and returns false.
     */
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
            // The flags are cleared before the included bindings run, so bits set in the meantime
            // survive for the next pass.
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
