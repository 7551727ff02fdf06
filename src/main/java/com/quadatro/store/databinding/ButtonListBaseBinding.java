/*
 * Holds final references to an action button, two text views and a list of the
 * dialog_mp_delivery_alert layout. It inflates that layout through the data binding library using
 * the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public final RecyclerView itemList;
    public final AppCompatTextView footerText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonListBaseBinding(Object bindingComponent, View root
        , MaterialButton actionButton, AppCompatTextView titleText, RecyclerView itemList
        , AppCompatTextView footerText) {
        // No observable fields are registered, since the count passed is 0.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

  public static ButtonListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mp_delivery_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonListBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from XML are
    // ignored, and the caller must add the returned view to a parent itself.
    return inflate(inflater, null, false);
  }
}
