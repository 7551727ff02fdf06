/*
 * Abstract binding for a relay-point layout. It holds nine views and two variables, a
 * DeliveryOptionViewModel and a boxed selected flag, and leaves their setters to subclasses such
 * as MapRelayBinding2, which fills these views in executeBindings.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class RelayInfoBinding extends ViewDataBinding {

    public DeliveryOptionViewModel mViewModel;
    /**
     * Boxed, so it can hold null; MapRelayBinding2 reads null as not selected.
     */
    public Boolean mSelected;
    public final MaterialButton chooseButton;
    public final AppCompatTextView relayNameView;
    public final AppCompatTextView hoursView;
    public final AppCompatTextView hoursTextView;
    public final AppCompatTextView addressView;
    public final AppCompatImageView favoriteIcon;
    public final HoloView mapView;
    public final LinearLayout infoLayout;
    public final AppCompatTextView distanceView;

    /**
     * Callers must pass views in this parameter order, which differs from the field order.
     * MapRelayBinding2 passes slot 7 first and slot 1 last.
     */
    public RelayInfoBinding(Object _bindingComponent, View _root,
            AppCompatImageView favoriteIcon, MaterialButton chooseButton,
            AppCompatTextView relayNameView, AppCompatTextView addressView,
            AppCompatTextView distanceView, AppCompatTextView hoursView, LinearLayout infoLayout,
            HoloView mapView, AppCompatTextView hoursTextView) {
        // Zero observed fields, so updates arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.favoriteIcon = favoriteIcon;
        this.chooseButton = chooseButton;
        this.relayNameView = relayNameView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.hoursView = hoursView;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
        this.hoursTextView = hoursTextView;
    }

    public abstract void setViewModel(DeliveryOptionViewModel viewModel);

    public abstract void setSelected(Boolean selected);


}
