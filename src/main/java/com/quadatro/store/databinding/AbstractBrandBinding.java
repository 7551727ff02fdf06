/*
 * Base binding for the brand item layout. It holds the info text, the "more" link and the picture
 * view that a subclass resolves from the inflated tree. Its inflate helpers ask the data binding
 * library to build whichever binding class it maps to R.layout.item_products_brand.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class AbstractBrandBinding extends ViewDataBinding {
    public final AppCompatTextView brandInfo;
    public final UnderlinedTextView brandMore;
    public final HoloView brandPicture;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public AbstractBrandBinding(Object bindingComponent, View root, AppCompatTextView brandInfo, UnderlinedTextView brandMore, HoloView brandPicture) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields, so no
        // change listeners are registered for it.
        super(bindingComponent, root, 0);
        this.brandInfo = brandInfo;
        this.brandMore = brandMore;
        this.brandPicture = brandPicture;
    }

  public static AbstractBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, typed to this class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_products_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractBrandBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the item view comes back detached, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }
}
