/*
 * Concrete RelayInfoBinding that maps a thirteen-slot layout onto relay views and fills them from
 * a DeliveryOptionViewModel and a selected flag. The two setters set dirty bits 0x1 and 0x2 and
 * request a rebind; invalidateAll sets 0x4, which counts for both. executeBindings snapshots the
 * bits and derives the name, address, distance text and several boolean flags from the view model.
 * It then writes only the views whose inputs changed.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.core.exposed.models.RelayAddress;
import com.cybevel.holo2.exposed.HoloView;

public final class MapRelayBinding2 extends RelayInfoBinding {

    /**
     * Views found by id take slots 8 to 12. Slots 1 to 7 come from tagged views, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapRelayFavorite, 8);
        sViewsWithIds.put(R.id.mapRelayInfoLabelLayout, 9);
        sViewsWithIds.put(R.id.mapHourIco, 10);
        sViewsWithIds.put(R.id.mapRelayHoursTxt, 11);
        sViewsWithIds.put(R.id.mapChooseBtn, 12);
    }
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public MapRelayBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MapRelayBinding2(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Slot order differs from parameter order: mapView is the HoloView at slot 2, and
        // hoursTextView is the text at slot 1.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[7],
            (MaterialButton) bindings[12],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (LinearLayout) bindings[9],
            (HoloView) bindings[2],
            (AppCompatTextView) bindings[1]);
        // The tags used to locate these views during mapping are cleared once the slots are
        // filled.
        this.favoriteIcon.setTag(null);
        this.relayNameView.setTag(null);
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.hoursView.setTag(null);
        this.mapView.setTag(null);
        this.hoursTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 30 must match the ids the setters pass to notifyPropertyChanged; they differ
        // from the ids in DeliverySelectItemImpl.
        if (25 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (30 == variableId) {
            setViewModel((DeliveryOptionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(DeliveryOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so later setter calls leave bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        DeliveryOptionViewModel viewModel = mViewModel;
        // Computed only on a selection or full change. A null selected unboxes to false, so
        // notSelected becomes true.
        boolean notSelected = (dirtyFlags & 0x5L) != 0 ? !ViewDataBinding.safeUnbox(selected) : false;
        long viewModelDirty = dirtyFlags & 0x6L;
        boolean itemIsbusies;
        String itemAddress;
        boolean itemIsHolo;
        boolean showDistance;
        String itemDistance;
        String itemHours;
        String itemName;
        if (viewModelDirty != 0) {
            RelayAddress relayDistance;
            if (viewModel != null) {
                // True whenever getInfo returns any non-null value.
                itemIsbusies = viewModel.getInfo() != null;
                relayDistance = viewModel.getRelay();
                itemAddress = viewModel.getPickupAddress();
                itemIsHolo = viewModel.isRelay();
                showDistance = viewModel.getShowMap();
                itemName = viewModel.getName();
            } else {
                itemAddress = null;
                itemIsHolo = false;
                itemIsbusies = false;
                showDistance = false;
                itemName = null;
                relayDistance = null;
            }
            // Always true inside this branch. Bit 0x10 records an isRelay option and 0x8 a
            // non-relay one, and holoEnabled below reads 0x10.
            if (viewModelDirty != 0) {
                if (itemIsHolo) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            int distanceMeters;
            // Example: a relay whose getDistance returns 350 gives "350 m". A null relay or
            // distance gives "0 m", even when the view model is null.
            if (relayDistance != null && relayDistance.getDistance() != null) {
                distanceMeters = relayDistance.getDistance();
            } else {
                distanceMeters = 0;
            }
            itemDistance = distanceMeters + " m";
            // The hours text is null on every path, so hoursTextView is cleared on each view-model
            // rebind.
            itemHours = null;
        } else {
            itemDistance = null;
            itemHours = null;
            itemAddress = null;
            itemIsHolo = false;
            itemIsbusies = false;
            showDistance = false;
            itemName = null;
        }
        // the holo flag is only read when the option is a holo one
        boolean holoEnabled = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.getShowMap() : false;
        // Equals viewModelDirty, because the bits 0x8 and 0x10 added above lie outside 0x6.
        long bindDirty = 0x6L & dirtyFlags;
        // True only on a view-model change where isRelay and getShowMap are both true. For
        // example, isRelay true with showMap false gives false.
        boolean isSelectedAndIsHolo = bindDirty != 0 ? itemIsHolo ? holoEnabled : false : false;
        if ((dirtyFlags & 0x5L) != 0) {
            org.slf4j.helpers.c.G(this.favoriteIcon, notSelected);
        }
        if (bindDirty != 0) {
            // The distance string goes into hoursView, not distanceView; distanceView receives the
            // view model and the getInfo flag.
            TextViewBindingAdapter.setText(this.relayNameView, itemName);
            TextViewBindingAdapter.setText(this.addressView, itemAddress);
            org.slf4j.helpers.c.j(this.distanceView, viewModel);
            org.slf4j.helpers.c.G(this.distanceView, itemIsbusies);
            TextViewBindingAdapter.setText(this.hoursView, itemDistance);
            org.slf4j.helpers.c.G(this.hoursView, showDistance);
            org.slf4j.helpers.c.G(this.mapView, isSelectedAndIsHolo);
            TextViewBindingAdapter.setText(this.hoursTextView, itemHours);
        }
    }
}
