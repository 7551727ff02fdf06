/*
 * Declares the shared shape of a delivery-option card binding: ten views set once in the
 * constructor, plus three variables kept in public fields, a DeliveryOptionViewModel and the
 * Booleans checked and accented. RelayOptionBinding implements the three setters to store a value
 * and schedule a rebind. bind attaches a binding to a view inflated from
 * item_mp_delivery_relay_choice using the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class RelayOptionBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView cardView;

  public final AppCompatTextView subtitleView;

  public final UnderlinedTextView priceView;

  public final AppCompatImageView checkIcon;

  public final HoloView infoView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView titleView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView detailView;

  public final MaterialRadioButton radioButton;

  /**
   * Set through setViewModel; RelayOptionBinding's pass reads it from this field, and when it is
   * null every option text ends up empty.
   */
  public DeliveryOptionViewModel viewModel;

  /**
   * A null value counts as false wherever the pass unboxes it.
   */
  public Boolean checked;

  /**
   * Chooses accent or black text colours and the radio button's checked state in
   * RelayOptionBinding's pass; null counts as false.
   */
  public Boolean accented;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public RelayOptionBaseBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatTextView subtitleView, UnderlinedTextView priceView,
      AppCompatImageView checkIcon, HoloView infoView, AppCompatTextView labelView,
      AppCompatTextView titleView, ConstraintLayout contentLayout, AppCompatTextView detailView,
      MaterialRadioButton radioButton) {
    // Zero local fields: the option learns of changes only through its setters, not through
    // observed fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.checkIcon = checkIcon;
    this.infoView = infoView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.detailView = detailView;
    this.radioButton = radioButton;
  }

  public abstract void setViewModel(DeliveryOptionViewModel viewModel);

  public abstract void setChecked(Boolean checked);

  public abstract void setAccented(Boolean accented);

  public static RelayOptionBaseBinding bind(View view) {
    // The layout id tells the binding machinery which binding class to create for this view.
    return (RelayOptionBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_delivery_relay_choice);
  }



}
