/*
 * Holds the views of a search screen as final fields: a coordinator root, a progress indicator, a
 * results list, a toolbar, a text input and two images. It has no variables and reserves no
 * observable slots.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SearchScreenBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView clearImage;
    public final CoordinatorLayout rootLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;
    public final Toolbar toolbar;

    /**
     * Both AppCompatImageView parameters share a type, so swapping them still compiles. The first
     * becomes clearImage, and the second, which comes after the edit text, becomes searchIcon.
     */
    public SearchScreenBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView2, Toolbar toolbar2, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView2) {
        // Zero observable slots are reserved.
        super(obj, view, 0);
        this.rootLayout = coordinatorLayout;
        this.progressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
        this.clearImage = appCompatImageView;
        this.searchInput = appCompatEditText;
        this.searchIcon = appCompatImageView2;
    }
}
