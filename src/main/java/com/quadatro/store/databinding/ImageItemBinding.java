package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for one image in a constraint root. It has no variables, so nothing is
 * rebound.
 */
public final class ImageItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.rootLayout = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
