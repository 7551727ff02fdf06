/*
 * Binds a ConstraintLayout holding a CustomWebView and hands the web view to WebViewBinding. The
 * constructor maps two slots, clears the container's tag, tags the root with this binding and
 * requests a first rebind. Bit 0x2 of mDirtyFlags marks full invalidation, and executeBindings
 * only clears the flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel;

public final class WebViewFragmentBinding extends WebViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the web view, found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public WebViewFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zalvirex.showroom.widget.CustomWebView) bindings[1]
            );
        final androidx.constraintlayout.widget.ConstraintLayout _containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes 0x2, and
                // hasPendingBindings stays true until executeBindings runs.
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
        // Variable id 39 is reported as set after a cast to MPInfinityViewModel, which throws
        // ClassCastException for another type; any other id returns false.
        if (39 == variableId) {
            MPInfinityViewModel viewModel = (MPInfinityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
