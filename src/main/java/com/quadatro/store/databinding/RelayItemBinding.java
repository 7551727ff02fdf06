/*
 * Abstract binding for a selectable relay card. It holds a DeliveryAddressItem view model, a boxed
 * selected flag, the card's text and checkbox views, and an included AddressInfoBinding for the
 * address block. Subclasses implement both setters.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class RelayItemBinding extends ViewDataBinding {

    public DeliveryAddressItem mViewModel;
    public Boolean mSelected;
    /**
     * Held as a binding rather than a view, so its views are reached through it.
     */
    public final AddressInfoBinding infoBlock;
    public final UnderlinedTextView descriptionView;
    public final MaterialCardView card;
    public final LinearLayout container;
    public final MaterialCheckBox checkBox;
    public final AppCompatTextView priceView;
    public final AppCompatTextView titleView;

    public RelayItemBinding(Object _bindingComponent, View _root,
            MaterialCardView card, LinearLayout container,
            AppCompatTextView titleView, UnderlinedTextView descriptionView,
            MaterialCheckBox checkBox, AddressInfoBinding infoBlock, AppCompatTextView priceView) {
        // Unlike the other bases here, this passes one as the local field count, so one
        // observed-field slot is reserved for subclasses.
        super(_bindingComponent, _root, 1);
        this.card = card;
        this.container = container;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.checkBox = checkBox;
        this.infoBlock = infoBlock;
        this.priceView = priceView;
    }

    public abstract void setViewModel(DeliveryAddressItem viewModel);

    public abstract void setSelected(Boolean selected);

    public static final int RELAY_ITEM_VERSION;

    static {
        RELAY_ITEM_VERSION = 0;
    }


}
