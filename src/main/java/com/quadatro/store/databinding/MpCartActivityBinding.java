/*
 * Binds a layout with an app bar, toolbar, timer, progress indicator and an included content
 * layout held as contentBinding. It has no variables of its own and keeps the included binding in
 * step: invalidation, pending checks, execution and the lifecycle owner are all passed through to
 * contentBinding, and a change it reports sets dirty bit 1.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MpCartActivityBinding extends MpCartBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots: root 0, the content_mp_cart include inside the root at 1, and the ids below
        // at 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_mp_cart"}, new int[]{1}, new int[]{R.layout.content_mp_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.timerLayout, 5);
        sViewsWithIds.put(R.id.toolbarTimerIcon, 6);
        sViewsWithIds.put(R.id.toolbar_counter, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public MpCartActivityBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinator, AddressListBinding2 addressListBinding, CircularProgressIndicator progressBar, LinearLayout timerLayout, Toolbar toolbar, AppCompatTextView toolbarCounter) {
        super(_bindingComponent, _root, coordinator, addressListBinding, progressBar, timerLayout, toolbar, toolbarCounter);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is set by onFieldChange.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full refresh also refreshes the content
        // layout.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here, even when this
        // binding's own flags are 0.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending bindings after this binding's
        // flags are cleared.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Local field 0 is the included content layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AddressListBinding2 changedBinding = (AddressListBinding2) object;
        // In data binding, field id 0 means every property changed; only then is bit 1 set and
        // true returned, which asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
