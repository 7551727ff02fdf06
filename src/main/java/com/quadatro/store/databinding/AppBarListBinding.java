/*
 * Binds an app-bar list screen whose layout has no data expressions. The public constructor runs
 * mapBindings once over the inflated tree and fills a six-slot array. The private constructor
 * casts those slots into the container, the optional progress-bar binding, the list and the
 * toolbar that ToolbarListBaseBinding keeps. The dirty-flag methods only record whether a rebind
 * is pending, because executeBindings has nothing to write into the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AppBarListBinding extends ToolbarListBaseBinding {
    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1 are absent here and are filled
     * from the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * All bits start set, and the constructor's invalidateAll then narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AppBarListBinding(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        // 6 is the array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppBarListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts go by slot: 1 is the container, 2 the progress bar, 5 the list and 4 the toolbar,
        // so a view of the wrong type in one of these slots throws ClassCastException here.
        super(bindingComponent, root, (ConstraintLayout)bindings[1], bindProgressBar(bindings[2]),
                (RecyclerView)bindings[5], (Toolbar)bindings[4]);
        final AppBarLayout appBar = (AppBarLayout)bindings[3];
        // this.root is the slot-1 ConstraintLayout field, not the root parameter, and its binding
        // tag is cleared once it has been mapped.
        this.root.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Sets the single dirty bit and asks for the first pass.
        this.invalidateAll();
    }

    // Wraps the optional progress bar view into its binding, or returns null when absent
    private static DualProgressBarBinding bindProgressBar(final Object view) {
        if (view == null) {
            return null;
        }
        final LinearProgressIndicator indicator = (LinearProgressIndicator)(View)view;
        return new DualProgressBarBinding(indicator, indicator);
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable objects are watched, so a field change never leads to a rebind.
     */
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Accepts every id and keeps nothing, since the binding holds no variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
