package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    /**
     * i passes through to ViewDataBinding as the count of observed fields. The other bases here
     * pass 0.
     */
    public AbstractEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
