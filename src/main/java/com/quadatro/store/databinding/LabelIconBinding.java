/*
 * Declares the abstract binding for the favorite banner item. It exposes a label and an icon, and
 * its static inflate helpers build it from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelIconBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public LabelIconBinding(Object _bindingComponent, View _root
            , android.widget.TextView label
            , androidx.appcompat.widget.AppCompatImageView icon
            ) {
        // A local field count of 0 means no field-change tracking is set up at this level.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.icon = icon;
    }

  public static LabelIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflation uses DataBindingUtil's default component, so any binding adapters that need a
    // component receive the app-wide one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_favorite_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LabelIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
