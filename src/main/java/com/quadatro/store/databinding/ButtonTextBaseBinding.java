/*
 * Holds a button and two text views for the bottom_sheet_message layout and offers static inflate
 * helpers for it, while concrete subclasses do the view mapping.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView title;
    public ButtonTextBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull MaterialButton button, @NonNull MaterialTextView text, @NonNull MaterialTextView title
    ) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.text = text;
        this.title = title;
    }

    public static final int bindingId = 0;

  public static ButtonTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding that the default mapper
    // registers for it, using the default DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonTextBaseBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the XML layout params of the root are ignored, and the caller
    // must add the view to a parent.
    return inflate(inflater, null, false);
  }
}
