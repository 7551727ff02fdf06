package com.quadatro.store.databinding;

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

  /**
   * Views arrive already resolved. A local field count of 0 means no observable is watched here.
   */
  public ButtonProgressBinding(Object _bindingComponent, View _root,
      MaterialButton button, ConstraintLayout layout, CircularProgressIndicator progressBar) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.layout = layout;
    this.progressBar = progressBar;
  }
}
