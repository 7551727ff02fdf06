/*
 * Abstract base holding a ConstraintLayout container and a text label, with a static lookup that
 * binds an existing view against the item_category layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  public final ConstraintLayout container;

  public final AppCompatTextView label;

  static {
    NO_FLAGS = 0;
  }

  public ConstraintTextBinding(Object bindingComponent, View root
    , ConstraintLayout container
    , AppCompatTextView label
    ) {
    // Zero observable fields, so subclasses watch no data for changes.
    super(bindingComponent, root, 0);
    this.container = container;
    this.label = label;
  }

  public static ConstraintTextBinding bind(View view) {
    // Throws ClassCastException if the binding produced for that layout is not of this type.
    return (ConstraintTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category);
  }
}
