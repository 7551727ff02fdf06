/*
 * Base binding for item_delivery_product rows. It keeps eight views (title, subtitle, price, old
 * price and badge texts, a HoloView, a card and a divider), plus the card view model and the
 * selected flag for subclasses. It tracks no observable fields, and bind attaches a binding to a
 * view already inflated from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class HoloCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.cybevel.holo2.exposed.HoloView holoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView oldPriceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final View divider;
    /**
     * Kept here for subclasses, and this class itself only declares it.
     */
    public com.zalvirex.showroom.viewmodels.CardViewModel mViewModel;
    /**
     * Boxed, so null is possible as well as true and false.
     */
    public Boolean mSelected;
    public HoloCardBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull androidx.appcompat.widget.AppCompatTextView titleText, @NonNull com.cybevel.holo2.exposed.HoloView holoView, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText, @NonNull androidx.appcompat.widget.AppCompatTextView priceText, @NonNull androidx.appcompat.widget.AppCompatTextView oldPriceText, @NonNull androidx.appcompat.widget.AppCompatTextView badgeText, @NonNull MaterialCardView card, @NonNull View divider
    ) {
        // Zero local fields means changes inside the view model are not observed.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.holoView = holoView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
        this.card = card;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.CardViewModel viewModel);

    public abstract void setSelected(@Nullable Boolean selected);

    public static final int bindingId = 0;

  public static HoloCardBaseBinding bind(View view) {
    // Binds an existing view instead of inflating one. The mapped binding is cast, so it must be a
    // subclass of this type.
    return (HoloCardBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_product);
  }


}
