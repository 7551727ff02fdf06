/*
 * Declares the typed holder for the info row: a separator view, an underlined text view, and the
 * expanded flag that the subclass applies to the separator. bind wraps an inflated view through
 * ViewDataBinding.bind using R.layout.product_private_copy.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class InfoRowBinding extends ViewDataBinding {
    public InfoRowBinding(Object _bindingComponent, View _root, View separator, UnderlinedTextView infoText) {
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.infoText = infoText;
    }

    public final View separator;
    public final UnderlinedTextView infoText;
    /**
     * A plain Boolean, not an observable, so it changes only through setExpanded; null is allowed.
     */
    public Boolean expanded;
    public static final int layoutId = 0;


    public abstract void setExpanded(Boolean expanded);

  public static InfoRowBinding bind(View view) {
    return (InfoRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_private_copy);
  }

}
