/*
 * Abstract pass-through base that hands the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {

    public ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
