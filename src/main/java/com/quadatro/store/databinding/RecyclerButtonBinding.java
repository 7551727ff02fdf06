/*
 * Abstract data binding for the fragment_available_advantages layout holding a RecyclerView and a
 * MaterialButton; it is inflated through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, MaterialButton actionButton2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
        this.actionButton = actionButton2;
    }

  public static RecyclerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, only supplies layout parameters and the view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_available_advantages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerButtonBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the view is created unattached.
    return inflate(inflater, null, false);
  }
}
