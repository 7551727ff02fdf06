package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a header text and its divider, with no observed fields.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView header;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public HeaderBaseBinding(View root, View divider, AppCompatTextView header, Object bindingComponent) {
        // 0 local fields, since nothing observable is tracked.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.header = header;
    }
}
