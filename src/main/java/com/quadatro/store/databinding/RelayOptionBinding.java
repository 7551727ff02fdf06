/*
 * Binds one delivery-option card from three inputs: a DeliveryOptionViewModel, checked and
 * accented. Each setter stores its value, sets one dirty bit (accented 0x1, checked 0x2, viewModel
 * 0x4) and schedules a rebind. executeBindings widens the bits it takes with per-branch bits, so
 * it reads only the model properties the current checked state shows, then pushes text, colour,
 * check and visibility to the views in groups keyed by the original bits. Checked selects the
 * delivery address's label and full address plus the checked title; unchecked selects the model's
 * own subtitle and label and no title.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.viewmodels.CartSummary;
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

@SuppressWarnings("unchecked")
public final class RelayOptionBinding extends RelayOptionBaseBinding {

    /**
     * Maps mpRelayDeliverySelectContainer to binding slot 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mpRelayDeliverySelectContainer, 9);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so no pass runs until a setter or
     * invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public RelayOptionBinding(Object bindingComponent, View root, MaterialCardView cardView,
            AppCompatTextView subtitleView, UnderlinedTextView priceView, AppCompatImageView checkIcon,
            HoloView infoView, AppCompatTextView labelView, AppCompatTextView titleView,
            ConstraintLayout contentLayout, AppCompatTextView detailView, MaterialRadioButton radioButton) {
        super(bindingComponent, root, cardView, subtitleView, priceView, checkIcon, infoView, labelView,
                titleView, contentLayout, detailView, radioButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every group test below (0x9, 0xe, 0xa, 0xc)
                // includes it, so one pass rebuilds everything.
                mDirtyFlags = 0x8L;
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
        // Ids 24, 23 and 11 match the ids each setter sends to notifyPropertyChanged; other ids
        // return false.
        if (24 == variableId) {
            setAccented((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setChecked((java.lang.Boolean) variable);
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4; a model change also reruns the text group, since the texts mix model data
            // with the checked choice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setChecked(java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x2; affects the texts and the price and check-icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setAccented(java.lang.Boolean Accented) {
        this.accented = Accented;
        synchronized(this) {
            // Bit 0x1; affects only the colours and the radio button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model reach the views only
        // when setViewModel is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; bits added below widen only this local copy, never
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean accented = this.accented;
        final java.lang.Boolean checked = this.checked;
        final DeliveryOptionViewModel viewModel = this.viewModel;
        java.lang.String viewModelDetail = null;
        java.lang.String subtitleValue = null;
        java.lang.String titleValue = null;
        boolean checkedBoolean = false;
        int titleViewColorValue = 0;
        boolean checkedBooleanNot = false;
        java.lang.String labelValue = null;
        int labelViewColorValue = 0;
        boolean viewModelInfoVisible = false;
        boolean accentedBoolean = false;
        DeliveryAddressItem deliveryAddress = null;
        java.lang.String deliveryAddressFullAddress = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String deliveryAddressLabel = null;
        java.lang.String viewModelCheckedTitle = null;
        java.lang.String viewModelLabel = null;
        CartSummary cartSummary = null;

        // 0x9 is accented or invalidate-all. A null accented unboxes to false, giving black text
        // and an unchecked radio button.
        if ((dirtyFlags & 0x9L) != 0) {
            accentedBoolean = ViewDataBinding.safeUnbox(accented);
            if(accentedBoolean) {
                    dirtyFlags |= 0xa00L;
            }
            else {
                    dirtyFlags |= 0x500L;
            }
            // Colours are looked up through each view's resources whenever this group runs.
            titleViewColorValue = accentedBoolean ? ViewDataBinding.getColorFromResource(titleView, R.color.omegaTextPrimaryAccent) : ViewDataBinding.getColorFromResource(titleView, R.color.omegaTextPrimaryBlack);
            labelViewColorValue = accentedBoolean ? ViewDataBinding.getColorFromResource(labelView, R.color.omegaTextPrimaryAccent) : ViewDataBinding.getColorFromResource(labelView, R.color.omegaTextPrimaryBlack);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // 0xe is checked, viewModel or invalidate-all. checkedBoolean is recomputed even
                // when only the model changed, because which model fields are read depends on it.
                checkedBoolean = ViewDataBinding.safeUnbox(checked);
            // select which text sources are read below
            if(checkedBoolean) {
                    // Checked adds 0x2000 (address label), 0x80 (checked title) and 0x20 (full
                    // address). For example setChecked(true) alone turns 0x2 into 0x20a2, so the
                    // reads below fetch the checked title and both address fields and skip the
                    // model's subtitle and label.
                    dirtyFlags |= 0x20a0L;
            }
            else {
                    // Unchecked adds 0x1000 for the model's subtitle and 0x10 for its label; no
                    // title is read.
                    dirtyFlags |= 0x1050L;
            }
            // 0xa is checked or invalidate-all; after a model-only change this is skipped, as is
            // the visibility group that would use it.
            if((dirtyFlags & 0xaL) != 0) {
                    checkedBooleanNot = !checkedBoolean;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves detail null and infoVisible false, which clears detailView
                // and is the value c.G receives with infoView.
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                    viewModelInfoVisible = viewModel.infoVisible;
                }
        }
        // 0x30b0 gathers every branch bit that reads a model property; a pass where no 0xe bit was
        // set never adds them and skips all these reads.
        if ((dirtyFlags & 0x30b0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
                viewModelCheckedTitle = viewModel.checkedTitle;
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // The address is reached through the model's cartSummary; a null model, summary or
            // address leaves both address strings null, so a checked option then shows an empty
            // subtitle and label.
            if ((dirtyFlags & 0x2020L) != 0) {
                if (viewModel != null) {
                    cartSummary = viewModel.cartSummary;
                }
                if (cartSummary != null) {
                    deliveryAddress = cartSummary.deliveryAddress;
                }
                if ((dirtyFlags & 0x20L) != 0 && deliveryAddress != null) {
                    deliveryAddressFullAddress = deliveryAddress.getAddress();
                }
                if ((dirtyFlags & 0x2000L) != 0 && deliveryAddress != null) {
                    deliveryAddressLabel = deliveryAddress.getLabel();
                }
            }
            if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                viewModelLabel = viewModel.label;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                subtitleValue = checkedBoolean ? deliveryAddressLabel : viewModelSubtitle;
                // Unchecked options always get a null title, which clears titleView.
                titleValue = checkedBoolean ? viewModelCheckedTitle : null;
                labelValue = checkedBoolean ? deliveryAddressFullAddress : viewModelLabel;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.labelView.setTextColor(labelViewColorValue);
            this.titleView.setTextColor(titleViewColorValue);
            // The radio button follows accented, not checked; checked instead drives the price and
            // check-icon calls below.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, accentedBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The raw Boolean checked is passed here, while checkIcon gets the unboxed inverse.
            org.slf4j.helpers.c.G(this.priceView, checked);
            org.slf4j.helpers.c.G(this.checkIcon, checkedBooleanNot);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
            TextViewBindingAdapter.setText(this.labelView, labelValue);
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        // 0xc is viewModel or invalidate-all; detail and the info view depend only on the model.
        if ((dirtyFlags & 0xcL) != 0) {
            org.slf4j.helpers.c.G(this.infoView, viewModelInfoVisible);
            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accented
        flag 1 (0x2L): checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.label
        flag 5 (0x20L): cartSummary.deliveryAddress.fullAddress
        flag 7 (0x80L): viewModel.checkedTitle
        flag 12 (0x1000L): viewModel.subtitle
        flag 13 (0x2000L): cartSummary.deliveryAddress.label
    flag mapping end*/
}
