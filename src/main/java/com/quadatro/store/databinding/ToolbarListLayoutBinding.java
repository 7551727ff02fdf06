/*
 * Concrete ToolbarListBinding that receives its four views directly and keeps only a dirty flag.
 * invalidateAll sets the flag under the instance lock and requests a rebind, and executeBindings
 * clears it. Variables and field changes never reach the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;

public final class ToolbarListLayoutBinding extends ToolbarListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not invalidate, so a new instance reports no pending
     * bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 are for app_bar, toolbar, recyclerview and progressBar, but the constructor
        // here takes its views directly and does not read this table.
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.recyclerview, 3);
        VIEW_IDS.put(R.id.progressBar, 4);
    }

    public ToolbarListLayoutBinding(Object bindingComponent, View root, ConstraintLayout layout,
            ContentLoadingProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, layout, progressBar, recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
