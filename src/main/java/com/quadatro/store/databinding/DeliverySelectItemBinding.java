/*
 * Abstract binding for the item_mp_delivery_default_choice layout. It holds a card with title,
 * subtitle, price and label texts, a HoloView, a radio button and a container. It also holds two
 * variables, a DeliveryOptionViewModel and a Boolean selection flag, whose setters subclasses
 * implement. The static bind attaches it to an already inflated view.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class DeliverySelectItemBinding extends ViewDataBinding {

    public DeliveryOptionViewModel mViewModel;
    /**
     * Boxed so it can be null; DeliverySelectItemImpl unboxes null as false.
     */
    public Boolean mSelected;
    public final AppCompatTextView subtitleView;
    public final MaterialCardView cardView;
    public final MaterialRadioButton radioButton;
    public final HoloView holoView;
    public final ConstraintLayout container;
    public final AppCompatTextView priceView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView titleView;

    public DeliverySelectItemBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, AppCompatTextView titleView,
            HoloView holoView, AppCompatTextView subtitleView, AppCompatTextView priceView,
            ConstraintLayout container,
            AppCompatTextView labelView, MaterialRadioButton radioButton) {
        // Zero observed fields, so changes reach the binding only through the two setters.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.holoView = holoView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.container = container;
        this.labelView = labelView;
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(DeliveryOptionViewModel viewModel);

    public abstract void setSelected(Boolean selected);

    public static final int DELIVERY_SELECT_VERSION;

    static {
        DELIVERY_SELECT_VERSION = 0;
    }

  public static DeliverySelectItemBinding bind(View view) {
    // The view must be the root of item_mp_delivery_default_choice, since the layout id chooses
    // which binding is created.
    return (DeliverySelectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_delivery_default_choice);
  }


}
