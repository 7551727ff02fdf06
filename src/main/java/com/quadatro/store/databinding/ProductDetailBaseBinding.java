/*
 * Base binding for item_bottom_sheet_purchase_size rows. It keeps title, subtitle, price and
 * detail texts, an icon and a size view model for subclasses, and it reserves one observable-field
 * slot. Its inflate helpers use the default DataBindingComponent.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView detailText;
    public com.zalvirex.showroom.viewmodels.SizeViewModel mViewModel;
    public ProductDetailBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView priceText, @NonNull AppCompatImageView icon, @NonNull MaterialTextView detailText
    ) {
        // The 1 reserves one local field slot, so a subclass can register one observable object
        // and receive its changes in onFieldChange with localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.icon = icon;
        this.detailText = detailText;
    }
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.SizeViewModel viewModel);

    public static final int bindingId = 0;


  public static ProductDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding mapped for this layout, typed as this base class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_purchase_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductDetailBaseBinding inflate(LayoutInflater inflater) {
    // Null parent and false attach leave the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }
}
