/*
 * Holds a text view and its container from row_filter_header and inflates that layout with the
 * default binding component.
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

public abstract class SimpleTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView text;
    public final ConstraintLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the root first and the binding component last, unlike the other bindings here, and
     * reorders them for the ViewDataBinding constructor; a subclass must pass arguments in this
     * order.
     */
    public SimpleTextBaseBinding(View root
                , AppCompatTextView text, ConstraintLayout container
                , Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.text = text;
        this.container = container;
    }

  public static SimpleTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleTextBaseBinding inflate(LayoutInflater inflater) {
    // Returns a root view with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }
}
