/*
 * Abstract binding base that keeps final references to a MaterialButton, a ConstraintLayout and a
 * CircularProgressIndicator. It declares zero observable local fields. The static inflate methods
 * build a binding through ViewDataBinding.inflateInternal with the default binding component.
 * ButtonLoadingBinding supplies the rebind logic.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ButtonProgressBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton button;
  public final ConstraintLayout layout;
  public final CircularProgressIndicator progressBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonProgressBinding(Object _bindingComponent, View _root,
      MaterialButton button, ConstraintLayout layout, CircularProgressIndicator progressBar) {
    // The 0 tells ViewDataBinding there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.layout = layout;
    this.progressBar = progressBar;
  }

  public static ButtonProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.bottom_sheet_screenshot and returns the binding registered for that
    // layout, typed through the generic return of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_screenshot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonProgressBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }
}
