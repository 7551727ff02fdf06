/*
 * Holds the views of a content screen as final fields: outer and inner constraint layouts, a
 * title, a circular progress indicator, an item list, an action button and a toolbar. getRoot
 * returns the outer layout. Nothing here inflates or looks up views; the caller supplies every
 * reference through the constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ContentBinding implements ViewBinding {
    public ContentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatTextView titleText, CircularProgressIndicator progressIndicator, RecyclerView itemsList, MaterialButton actionButton, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView itemsList;
    public final MaterialButton actionButton;
    public final Toolbar toolbar;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
