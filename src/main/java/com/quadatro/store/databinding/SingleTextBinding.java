/*
 * Declares an abstract data binding that exposes one text view, label, set once by a subclass
 * constructor, and watches no observable fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public SingleTextBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatTextView label
            ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

}
