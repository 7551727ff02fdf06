/*
 * Abstract data binding that exposes one MaterialButton and is created for an existing view of the
 * item_delivery_more_optionrelay layout through bind.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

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

  /**
   * Binds through the default binding component for this layout id and casts the result, so the
   * view must come from that layout for the cast to hold.
   */
  public static ButtonBinding bind(View view) {
    return (ButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_more_optionrelay);
  }
}
