/*
 * Base class that keeps the helpName text view for the binding built on it; it tracks no
 * observable fields, as the 0 passed to the superclass sets.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryHelpBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView helpName;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeliveryHelpBinding2(View _root, AppCompatTextView helpName, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.helpName = helpName;
    }
}
