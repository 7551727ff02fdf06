/*
 * Abstract binding for a layout with a toolbar above a RecyclerView. It only stores those two
 * views and reserves no observable slots, while WarrantyBinding supplies the layout wiring.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarListBinding2(Object obj, View view, Toolbar toolbar2, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.toolbar = toolbar2;
        this.recyclerView = recyclerView2;
    }
}
