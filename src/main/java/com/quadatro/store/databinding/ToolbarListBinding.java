/*
 * Abstract data binding that holds a ConstraintLayout, a ContentLoadingProgressBar, a RecyclerView
 * and a Toolbar in final fields, with no observable local fields and no inflate or bind helpers of
 * its own.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout layout;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is layout, progress bar, list, toolbar, and subclasses must pass their
     * views in this order.
     */
    public ToolbarListBinding(Object obj, View view, ConstraintLayout constraintLayout, ContentLoadingProgressBar contentLoadingProgressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, 0);
        this.layout = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
