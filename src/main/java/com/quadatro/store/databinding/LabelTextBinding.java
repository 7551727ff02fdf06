/*
 * Abstract base holding one text view as labelView for bindings with no observable fields, the 0
 * passed to the superclass; DEFAULT_VALUE is fixed at 0.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LabelTextBinding(Object _bindingComponent, View _root, AppCompatTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }
}
