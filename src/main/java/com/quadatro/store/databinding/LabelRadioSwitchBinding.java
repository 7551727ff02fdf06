/*
 * Exposes a label, a radio button, a separator view and a switch for one list item layout, and
 * inflates that layout through the data binding library. LabelRadioSwitchItemBinding fills these
 * four fields from views it maps by id.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LabelRadioSwitchBinding extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatTextView label;

  public final MaterialRadioButton radioButton;

  public final View separator;

  public final SwitchMaterial toggle;

  static {
    ZERO = 0;
  }

  public LabelRadioSwitchBinding(Object _bindingComponent, View _root,
      AppCompatTextView label, MaterialRadioButton radioButton, View separator,
      SwitchMaterial toggle) {
    // Zero observable fields, so the base class keeps no listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.radioButton = radioButton;
    this.separator = separator;
    this.toggle = toggle;
  }

  public static LabelRadioSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_subitem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LabelRadioSwitchBinding inflate(LayoutInflater inflater) {
    // Returns the item detached; the caller attaches it to a parent.
    return inflate(inflater, null, false);
  }
}
