/*
 * Abstract data binding for a layout holding one FrameLayout; inflate creates it with no parent,
 * unattached, through the default binding component.
 */
package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public abstract class EmptyFragmentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public EmptyFragmentBinding(Object _bindingComponent, View _root, FrameLayout frameLayout2) {
        // Zero local fields, so no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout2;
    }

    public static EmptyFragmentBinding inflate(LayoutInflater inflater) {
        // The general result of inflateInternal is cast to this type.
        return (EmptyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_empty_for_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
