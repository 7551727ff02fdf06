/*
 * Abstract binding for a delivery choice card with a radio button, title, price, description,
 * distance and tag texts, two HoloView icons and several layout groups. It carries two inputs, a
 * Boolean mChecked and a DeliveryOptionViewModel, set through abstract setters left to subclasses;
 * inflate and bind tie it to R.layout.item_delivery_choice with the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class OptionCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialCardView card;
    public final ConstraintLayout footer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView tagText;


    /**
     * A Boolean object, not a primitive, so it can also be null.
     */
    public Boolean mChecked;

    public DeliveryOptionViewModel mViewModel;
    public final HoloView infoIcon;
    public final ConstraintLayout noteContainer;
    public final LinearLayout extraInfoLayout;
    public final LinearLayout rowTwo;
    public final MaterialRadioButton radioButton;
    public final HoloView badgeIcon;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order. The first text view becomes tagText and the
     * second becomes distanceText, so callers must keep this order.
     */
    public OptionCardBinding(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView, ConstraintLayout noteContainer, MaterialCardView card, AppCompatTextView appCompatTextView2, HoloView badgeIcon, LinearLayout extraInfoLayout, LinearLayout rowTwo, AppCompatTextView titleText, AppCompatTextView priceText, HoloView infoIcon, ConstraintLayout footer, AppCompatTextView descriptionText, MaterialRadioButton radioButton) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.tagText = appCompatTextView;
        this.noteContainer = noteContainer;
        this.card = card;
        this.distanceText = appCompatTextView2;
        this.badgeIcon = badgeIcon;
        this.extraInfoLayout = extraInfoLayout;
        this.rowTwo = rowTwo;
        this.titleText = titleText;
        this.priceText = priceText;
        this.infoIcon = infoIcon;
        this.footer = footer;
        this.descriptionText = descriptionText;
        this.radioButton = radioButton;
    }

    public abstract void setChecked(Boolean z);

    public abstract void setViewModel(DeliveryOptionViewModel deliveryOptionViewModel);



  /**
   * The ViewGroup named noteContainer here is only the parent for inflation, not the noteContainer
   * field; the view is attached to it only when attachToRoot is true.
   */
  public static OptionCardBinding inflate(LayoutInflater inflater, ViewGroup noteContainer, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_choice, noteContainer, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OptionCardBinding bind(View view) {
    // Binds a view already inflated from R.layout.item_delivery_choice; the result of
    // ViewDataBinding.bind is cast to this class.
    return (OptionCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_choice);
  }
}
