package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.CartTimeLine;

/**
 * Base exposing a single CartTimeLine view.
 */
public abstract class CartTimeLineBaseBinding extends ViewDataBinding {
    public final CartTimeLine cartTimeLine;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public CartTimeLineBaseBinding(Object bindingComponent, View root, CartTimeLine cartTimeLine) {
        // 0 local fields, since no observables are tracked.
        super(bindingComponent, root, 0);
        this.cartTimeLine = cartTimeLine;
    }
}
