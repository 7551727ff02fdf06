/*
 * Abstract binding that keeps one text view as a final public field for subclasses and callers,
 * with no observable local fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding3 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextBaseBinding3(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public final AppCompatTextView textView;
}
