/*
 * Exposes the average text, rating bar and underlined link of the marketplace_product_rating
 * layout as final fields. bind attaches this binding type to a view already inflated from that
 * layout, using the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class RatingSectionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView ratingAverage;
    public final AppCompatRatingBar ratingBar;
    public final UnderlinedTextView shippingMerchantLink;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RatingSectionBaseBinding(Object bindingComponent, View root
        , AppCompatTextView ratingAverage, AppCompatRatingBar ratingBar, UnderlinedTextView shippingMerchantLink) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.ratingAverage = ratingAverage;
        this.ratingBar = ratingBar;
        this.shippingMerchantLink = shippingMerchantLink;
    }

  public static RatingSectionBaseBinding bind(View view) {
    // The result is cast to this base type; the library returns its registered concrete class.
    return (RatingSectionBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.marketplace_product_rating);
  }
}
