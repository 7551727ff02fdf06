package com.quadatro.store.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding over a single FrameLayout, which is also the root.
 */
public final class FrameRootBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameRootBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
