/*
 * Abstract binding for a screen with a toolbar and title, a RecyclerView, a floating action button
 * and a MaterialButton inside a ConstraintLayout, built from R.layout.fragment_mp_delivery_relays.
 * It has no variables and tracks no observable fields.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarListBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton button;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    /**
     * Holds the ConstraintLayout passed as the constructor's root parameter, stored separately
     * from the _root view that goes to the superclass.
     */
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarListBinding3(Object _bindingComponent, View _root, ConstraintLayout root, RecyclerView recyclerView, FloatingActionButton fab, MaterialButton button, Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.button = button;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

  public static ToolbarListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the generated binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mp_delivery_relays, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarListBinding3 inflate(LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds the view.
    return inflate(inflater, null, false);
  }
}
