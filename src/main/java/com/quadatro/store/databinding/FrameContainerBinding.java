/*
 * Pairs a FrameLayout root with a nested ContainerBinding, and getRoot returns the frame rather
 * than the container's own root.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public FrameContainerBinding(FrameLayout rootView, ContainerBinding container) {
        this.rootView = rootView;
        this.container = container;
    }

    public final FrameLayout rootView;
    public final ContainerBinding container;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
