package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

/**
 * Base for a delivery option card. mChecked and mViewModel are public and are not set here;
 * subclasses implement the two abstract setters.
 */
public abstract class OptionCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialCardView card;
    public final ConstraintLayout footer;
    public final AppCompatTextView labelView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;


    /**
     * Boxed, so it is null until assigned.
     */
    public Boolean mChecked;

    public DeliveryOptionViewModel mViewModel;
    public final HoloView badgeView;
    public final ConstraintLayout root;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final MaterialRadioButton radioButton;
    public final HoloView priceView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order. The first text view becomes titleView and the
     * second becomes subtitleView, so callers must keep this order.
     */
    public OptionCardBinding(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView, ConstraintLayout root, MaterialCardView card, AppCompatTextView appCompatTextView2, HoloView priceView, LinearLayout rowOne, LinearLayout rowTwo, AppCompatTextView labelView, AppCompatTextView valueView, HoloView badgeView, ConstraintLayout footer, AppCompatTextView captionView, MaterialRadioButton radioButton) {
        // Tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleView = appCompatTextView;
        this.root = root;
        this.card = card;
        this.subtitleView = appCompatTextView2;
        this.priceView = priceView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelView = labelView;
        this.valueView = valueView;
        this.badgeView = badgeView;
        this.footer = footer;
        this.captionView = captionView;
        this.radioButton = radioButton;
    }

    public abstract void setChecked(Boolean z);

    public abstract void setViewModel(DeliveryOptionViewModel deliveryOptionViewModel);
}
