/*
 * Concrete DeliverySelectItemBinding that turns a DeliveryOptionViewModel and a selected flag into
 * view state. Each setter stores its value, sets a dirty bit, notifies the property and requests a
 * rebind. executeBindings later snapshots the bits and updates only the views whose inputs
 * changed. Selection drives the text colors and the radio button; the view model drives the texts
 * and the HoloView.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public final class DeliverySelectItemImpl extends DeliverySelectItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, at slot 7; the other views are handed in through the
        // constructor.
        sViewsWithIds.put(R.id.mpDeliverySelectContainer, 7);
    }
    /**
     * Bit 0x1 is selected, 0x2 is the view model, and 0x4 is a full invalidation that counts for
     * both.
     */
    public long mDirtyFlags;

    public DeliverySelectItemImpl(Object bindingComponent, View root, MaterialCardView cardView,
            AppCompatTextView titleView, HoloView holoView, AppCompatTextView subtitleView,
            AppCompatTextView priceView, ConstraintLayout container, AppCompatTextView labelView,
            MaterialRadioButton radioButton) {
        super(bindingComponent, root, cardView, titleView, holoView, subtitleView, priceView, container,
                labelView, radioButton);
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
        // Ids 24 and 11 must match the ids the two setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (24 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (11 == variableId) {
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
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter call during binding
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        DeliveryOptionViewModel viewModel = mViewModel;
        // 0x5 covers a selection change or a full invalidation. For example, after only
        // setSelected the flags are 0x1, so this block runs but the view-model block below does
        // not.
        long selectedDirty = dirtyFlags & 0x5L;
        boolean itemLabelBoolean = false;
        boolean selected1;
        int priceColor;
        int subtitleColor;

        if (selectedDirty != 0) {
            // A null selected unboxes to false, which gives the unselected colors.
            selected1 = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                // The added bits 0x50 or 0x28 fall outside masks 0x5 and 0x6, so they change no
                // later branch.
                dirtyFlags |= selected1 ? 80L : 40L;
            }
            AppCompatTextView priceView = this.priceView;
            // Selected uses omegaTextPrimaryAccent for the price and subtitle; unselected uses
            // omegaTextPrimaryBlack.
            priceColor = selected1 ? ViewDataBinding.getColorFromResource(priceView, R.color.omegaTextPrimaryAccent)
                    : ViewDataBinding.getColorFromResource(priceView, R.color.omegaTextPrimaryBlack);
            subtitleColor = selected1 ? ViewDataBinding.getColorFromResource(subtitleView, R.color.omegaTextPrimaryAccent)
                    : ViewDataBinding.getColorFromResource(subtitleView, R.color.omegaTextPrimaryBlack);
        } else {
            selected1 = false;
            subtitleColor = 0;
            priceColor = 0;
        }
        long viewModelDirty = 0x6L & dirtyFlags;
        String itemPrice;
        String itemTitle;
        String itemLabel;
        String itemSubtitle;
        // With a dirty but null view model, every text is set to null and the HoloView call
        // receives false.
        if (viewModelDirty != 0 && viewModel != null) {
            itemLabel = viewModel.label;
            itemSubtitle = viewModel.getSubtitle();
            itemLabelBoolean = viewModel.isHolo;
            itemPrice = viewModel.details;
            itemTitle = viewModel.getTitle();
        } else {
            itemTitle = null;
            itemLabel = null;
            itemSubtitle = null;
            itemPrice = null;
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            org.slf4j.helpers.c.G(this.holoView, itemLabelBoolean);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            TextViewBindingAdapter.setText(this.labelView, itemLabel);
        }
        // Same 0x5 test as above, so the colors and checked state are written only when they were
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.subtitleView.setTextColor(subtitleColor);
            this.priceView.setTextColor(priceColor);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected1);
        }
    }
}
