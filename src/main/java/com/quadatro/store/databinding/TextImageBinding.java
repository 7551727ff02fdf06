/*
 * Pairs an icon image with a label text for the item_sale_favorite_banner layout and provides
 * inflate helpers that create it.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    /**
     * Takes the view first and the binding component last, unlike the other bindings here, and
     * forwards them to super in the library's order.
     */
    public TextImageBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.labelText = appCompatTextView;
        this.iconImage = appCompatImageView;
    }

  public static TextImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_sale_favorite_banner with the default binding component, then returns the
    // binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sale_favorite_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextImageBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and its layout parameters from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }
}
