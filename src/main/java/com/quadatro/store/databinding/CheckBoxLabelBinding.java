/*
 * Holds typed references to a check box, a label and a ConstraintLayout for one row layout, and
 * inflates that layout through the data binding library. Both inflate overloads end in the same
 * library call. The binding returned is whichever concrete class the library maps to that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxLabelBinding extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialCheckBox checkBox;

  public final TextView label;

  public final ConstraintLayout rootLayout;

  static {
    ZERO = 0;
  }

  public CheckBoxLabelBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, TextView label, ConstraintLayout rootLayout) {
    // The zero is the count of observable fields, so the base class registers no change listeners
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  public static CheckBoxLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_item_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CheckBoxLabelBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the row detached, so the caller has to add it
    // to a parent.
    return inflate(inflater, null, false);
  }
}
