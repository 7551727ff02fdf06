package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding exposing one MaterialButton, set once in the constructor.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final MaterialButton button;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.button = materialButton;
    }
}
