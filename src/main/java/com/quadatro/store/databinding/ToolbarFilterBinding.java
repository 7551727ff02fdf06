/*
 * Declares the base binding for the bottom_sheet_search_filter layout: a toolbar, a filter title,
 * a facet list, reset and submit buttons, and a loading overlay with its indicator. The inflate
 * helpers build the layout through the default component and return this binding.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ToolbarFilterBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final RecyclerView facetsList;
    public final TextView filterTitle;
    public final CircularProgressIndicator loadingIndicator;
    public final FrameLayout loadingLayout;
    public final MaterialButton resetButton;
    public final MaterialButton submitButton;
    public final Toolbar toolbar;

    /**
     * The first button becomes resetButton and the second submitButton; both have the same type,
     * so swapped arguments would swap their roles without a compile error.
     */
    public ToolbarFilterBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, RecyclerView recyclerView, TextView textView, CircularProgressIndicator circularProgressIndicator, FrameLayout frameLayout, Toolbar toolbar2) {
        super(obj, view, 0);
        this.resetButton = materialButton;
        this.submitButton = materialButton2;
        this.facetsList = recyclerView;
        this.filterTitle = textView;
        this.loadingIndicator = circularProgressIndicator;
        this.loadingLayout = frameLayout;
        this.toolbar = toolbar2;
    }

  public static ToolbarFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_search_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarFilterBinding inflate(LayoutInflater inflater) {
    // A null parent with false creates the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }
}
