package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one text view, with no observed fields.
 */
public abstract class TextBaseBinding2 extends ViewDataBinding {
    public final AppCompatTextView text;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public TextBaseBinding2(View root, AppCompatTextView text, Object bindingComponent) {
        // 0 local fields, since nothing observable is tracked.
        super(bindingComponent, root, 0);
        this.text = text;
    }
}
