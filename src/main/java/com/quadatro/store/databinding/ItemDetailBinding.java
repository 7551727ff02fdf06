/*
 * Abstract data binding base for a cart advantage item: it holds eleven views of the
 * item_mp_cart_advantage layout and a view model that subclasses receive through setViewModel.
 * Instances come from inflate, which lets the data binding library pick the concrete class for
 * that layout using the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.AdvantageViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  /**
   * Not final, unlike the view fields, and never assigned by this constructor.
   */
  public AdvantageViewModel viewModel;

  public final AppCompatTextView nameText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView priceText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView badgeText;

  public final AppCompatTextView stockText;

  public final AppCompatTextView sizeText;

  public final MaterialRadioButton selectRadio;

  public final AppCompatTextView footerText;

  static {
    NO_FLAGS = 0;
  }

  public ItemDetailBinding(Object bindingComponent, View root
    , AppCompatTextView nameText
    , ImageView iconImage
    , ConstraintLayout rootLayout
    , AppCompatTextView priceText
    , AppCompatTextView discountText
    , AppCompatTextView subtitleText
    , AppCompatTextView badgeText
    , AppCompatTextView stockText
    , AppCompatTextView sizeText
    , MaterialRadioButton selectRadio
    , AppCompatTextView footerText
    ) {
    // One observable field slot, unlike the other bases here, which reserve none; a subclass can
    // use it to watch a model for changes.
    super(bindingComponent, root, 1);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.stockText = stockText;
    this.sizeText = sizeText;
    this.selectRadio = selectRadio;
    this.footerText = footerText;
  }

  public abstract void setViewModel(AdvantageViewModel viewModel);


  public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; when not attaching, root may be
    // null, and then the layout's root parameters are ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mp_cart_advantage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
