package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cybevel.holo2.exposed.HoloView;

/**
 * Plain view binding wrapping one HoloView in a constraint root. Nothing is rebound.
 */
public final class HoloContainerBinding implements ViewBinding {
    public final HoloView holoView;
    public final ConstraintLayout rootLayout;

    public HoloContainerBinding(ConstraintLayout constraintLayout, HoloView holoView) {
        this.rootLayout = constraintLayout;
        this.holoView = holoView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
