/*
 * Abstract binding for the cart fragment layout, keeping the coordinator, toolbar, timer layout,
 * counter text, progress indicator and the binding of the included content layout. inflate builds
 * it from R.layout.fragment_mp_cart through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MpCartBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoordinatorLayout coordinator;
    public final AddressListBinding2 contentBinding;
    public final CircularProgressIndicator progressBar;
    public final LinearLayout timerLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarCounter;

    static {
        DEFAULT_VALUE = 0;
    }

    public MpCartBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinator, AddressListBinding2 addressListBinding, CircularProgressIndicator progressBar, LinearLayout timerLayout, Toolbar toolbar, AppCompatTextView toolbarCounter) {
        // One local observable field is declared, for the included content binding, which the
        // subclass tracks as field 0.
        super(_bindingComponent, _root, 1);
        this.coordinator = coordinator;
        // The included layout is held as its own binding object, not a view, so callers reach its
        // views through contentBinding.
        this.contentBinding = addressListBinding;
        this.progressBar = progressBar;
        this.timerLayout = timerLayout;
        this.toolbar = toolbar;
        this.toolbarCounter = toolbarCounter;
    }

  public static MpCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mp_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MpCartBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }
}
