/*
 * Binds a delivery product card to a CardViewModel and a selected flag. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views tied to the changed inputs. Bit 1 is selected,
 * bit 2 is the view model and bit 4, set by invalidateAll, stands for everything. So mask 0x5
 * picks the selection-driven views and mask 0x6 the text views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;
import com.zalvirex.showroom.viewmodels.CardViewModel;
import com.cybevel.holo2.exposed.HoloView;

public final class DeliveryProductItemBinding extends HoloCardBaseBinding {

    /**
     * Slots 6 to 9 are found by id. Slots 1 to 5 come from tagged views, whose tags the private
     * constructor clears afterwards.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.deliveryProductPicture, 6);
        viewIdMap.put(R.id.deliveryProductName, 7);
        viewIdMap.put(R.id.deliveryProductQuantity, 8);
        viewIdMap.put(R.id.deliveryPriceBarrier, 9);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void setViewModel(@Nullable final CardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Uses id 14, the same id setVariable routes to this setter, so observers of property 14
        // hear of the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 20 matches the branch in setVariable that calls this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public DeliveryProductItemBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are ten slots: 0 is the root layout, 1 to 5 are tagged views and 6 to 9 are the
        // id-mapped views.
        this(bindingComponent, root, DeliveryProductItemBinding.mapBindings(bindingComponent, root, 10, null, DeliveryProductItemBinding.viewIdMap));
    }

    private DeliveryProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[7]
                , (HoloView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (MaterialCardView) bindings[1]
                , (View) bindings[5]
        );
        this.badgeText.setTag(null);
        this.oldPriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. Bit 4 alone is enough because both
            // 0x5 and 0x6 include it, so the next executeBindings refreshes every bound view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 20 or 14 returns false, which tells the caller the variable is not
        // part of this layout. A non-Boolean for 20, or a non-CardViewModel for 14, throws
        // ClassCastException.
        if (20 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setViewModel((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running while the views
            // update sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selectedViewResourcesSelectedBoolean = false;
        java.lang.Boolean selected = this.mSelected;
        com.zalvirex.showroom.viewmodels.CardViewModel viewModel = this.mViewModel;
        boolean selectedViewResourcesNotSelectedBoolean = false;
        float selectedViewResourcesCardElevationFloat = 0f;
        java.lang.String viewModelBadge = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelOldPrice = null;

        // Example: after setSelected(true) only bit 1 is set. Since 1 & 0x5 is nonzero, the
        // elevation and divider change. Since 1 & 0x6 is 0, the texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {


                // read selected
                selectedViewResourcesSelectedBoolean = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null selected into false, so an unset flag acts as not
                    // selected: elevation 0 and a divider argument of true.
                    if(selectedViewResourcesSelectedBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !selected
                selectedViewResourcesNotSelectedBoolean = !selectedViewResourcesSelectedBoolean;


                // read selected ? @dimen/delivery_cv_elevation : 0f
                selectedViewResourcesCardElevationFloat = selectedViewResourcesSelectedBoolean ? card.getResources().getDimension(R.dimen.delivery_cv_elevation) : 0f;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the three strings stay null, so setText clears the badge,
                // old price and subtitle text.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                    // read viewModel.badge
                    viewModelBadge = viewModel.badge;
                    // read viewModel.oldPrice
                    viewModelOldPrice = viewModel.oldPrice;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadge);
            // The old-price view is passed to c.G with a constant false, whatever the view model
            // holds.
            org.slf4j.helpers.c.G(this.oldPriceText, false);
            TextViewBindingAdapter.setText(this.oldPriceText, viewModelOldPrice);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Elevation is the pixel value of delivery_cv_elevation when selected and 0 otherwise.
            // The divider receives the inverse of selected.
            this.card.setCardElevation(selectedViewResourcesCardElevationFloat);
            org.slf4j.helpers.c.G(this.divider, selectedViewResourcesNotSelectedBoolean);
        }
    }
}
