/*
 * Base class that holds one MaterialButton for bindings that expose a button and track no
 * observable fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public final MaterialButton button;

    public ButtonBinding2(Object _bindingComponent, View _root, MaterialButton button) {
        // Zero is the count of observable local fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
