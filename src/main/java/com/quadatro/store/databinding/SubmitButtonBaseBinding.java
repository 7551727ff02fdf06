/*
 * Abstract binding holding one MaterialButton. The inflate overloads inflate the notification
 * button layout through the default component and return the generated binding for it.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SubmitButtonBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SubmitButtonBaseBinding(Object _bindingComponent, View _root, MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public final MaterialButton button;

  public static SubmitButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so its result is inferred as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubmitButtonBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's parent layout attributes are
    // not applied until the caller adds the view.
    return inflate(inflater, null, false);
  }
}
