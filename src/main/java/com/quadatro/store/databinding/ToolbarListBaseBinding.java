/*
 * Base binding for a toolbar-and-list layout. It keeps a container, a toolbar, a RecyclerView and
 * an optional included progress-bar binding, and it watches no observable fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    /**
     * Named root but distinct from getRoot(). In AppBarListBinding this field is the slot-1
     * container, while the root view is a CoordinatorLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Null when the layout has no progress bar to include.
     */
    @Nullable
    public final DualProgressBarBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    public ToolbarListBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull ConstraintLayout root, @Nullable DualProgressBarBinding includedBinding, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar
    ) {
        // Zero local fields means nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static final int bindingId = 0;
}
