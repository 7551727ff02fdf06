/*
 * Declares a typed holder for a layout with an item list and a toolbar. It has no observable
 * fields, so zero is passed to ViewDataBinding. It has no inflate or bind helpers, so a subclass
 * must supply the views through the constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerToolbarBinding extends ViewDataBinding {
    public PagerToolbarBinding(Object _bindingComponent, View _root, RecyclerView itemsList, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

    public final RecyclerView itemsList;
    public final Toolbar toolbar;
    public static final int layoutId = 0;


}
