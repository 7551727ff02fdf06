/*
 * Declares the abstract binding for the delivery relay map row. It holds two nested bindings, an
 * icon and a divider, and inflates its layout through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final AbstractLabelBinding headerBar;
    @NonNull
    public final RelayInfoBinding actionBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.view.View divider;

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public IconRowBinding(Object _bindingComponent, View _root
            , AbstractLabelBinding headerBar
            , RelayInfoBinding actionBar
            , androidx.appcompat.widget.AppCompatImageView icon
            , android.view.View divider
            ) {
        // The third argument is ViewDataBinding's local field count. It is 2 here, so the binding
        // can track up to two observed fields.
        super(_bindingComponent, _root, 2);
        this.headerBar = headerBar;
        this.actionBar = actionBar;
        this.icon = icon;
        this.divider = divider;
    }

  public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_delivery_relay_map and returns its generated binding. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_relay_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IconRowBinding inflate(LayoutInflater inflater) {
    // Passing no parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }
}
