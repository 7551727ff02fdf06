/*
 * Holds direct references to four views of the bottom_sheet_delivery_address layout and offers
 * inflation entry points that return the binding for that layout. The fields are final and
 * assigned once in the constructor, so a subclass must supply every view when it is built. The two
 * inflate overloads go through the data binding library, which picks the concrete binding class
 * registered for the layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AddressListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton closeButton;
    public final RecyclerView addressList;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout newAddressLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AddressListBaseBinding(Object bindingComponent, View root
        , MaterialButton closeButton, RecyclerView addressList, AppCompatImageView closeIcon
        , ConstraintLayout newAddressLayout) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked, so no
        // field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.addressList = addressList;
        this.closeIcon = closeIcon;
        this.newAddressLayout = newAddressLayout;
    }

  public static AddressListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_delivery_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddressListBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
