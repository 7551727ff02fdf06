/*
 * Gives typed access to an icon, a card and two text views of the item_delivery_merchant layout.
 * bind attaches a binding to a view already inflated from that layout.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageCardBaseBinding(Object bindingComponent, View root
        , AppCompatImageView icon, MaterialCardView card, AppCompatTextView title
        , AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

  public static ImageCardBaseBinding bind(View view) {
    // The library looks up the binding class registered for this layout, and the cast expects it
    // to extend this class. The view must be the root of an inflated item_delivery_merchant
    // layout.
    return (ImageCardBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_merchant);
  }
}
