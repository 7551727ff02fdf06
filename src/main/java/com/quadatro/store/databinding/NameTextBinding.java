package com.quadatro.store.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose one TextView as nameView. It tracks no observable fields.
 */
public abstract class NameTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    public NameTextBinding(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
