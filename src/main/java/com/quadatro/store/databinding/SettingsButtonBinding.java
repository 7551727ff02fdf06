/*
 * Abstract data binding that exposes a MaterialButton and a text view and inflates
 * item_notification_system_settings through two inflate overloads.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsButtonBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton button;
    public final AppCompatTextView text;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores the button and the text in parameter order, so subclasses pass the button first and
     * the text second.
     */
    public SettingsButtonBinding(Object obj, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.text = appCompatTextView;
    }

  /**
   * Uses the default binding component, so any component set globally through DataBindingUtil
   * applies to every instance inflated here.
   */
  public static SettingsButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_system_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
