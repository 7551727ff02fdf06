/*
 * Holds the progress indicator, retry button and layout of fragment_no_connection, with two ways
 * in: inflate creates new views from the layout, while bind wraps views already inflated from it.
 * Both go through the library with the default component. The concrete binding returned is the one
 * the library has registered for this layout.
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

public abstract class ProgressRetryBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CircularProgressIndicator progressBar;
    public final MaterialButton retryButton;
    public final ConstraintLayout noNetworkLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProgressRetryBaseBinding(Object bindingComponent, View root
        , CircularProgressIndicator progressBar, MaterialButton retryButton, ConstraintLayout noNetworkLayout
        ) {
        // The count of 0 observable fields means the base class attaches no change listeners.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.noNetworkLayout = noNetworkLayout;
    }

  public static ProgressRetryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_connection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressRetryBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressRetryBaseBinding bind(View view) {
    // The view must be the root of an inflated fragment_no_connection layout.
    return (ProgressRetryBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_no_connection);
  }
}
