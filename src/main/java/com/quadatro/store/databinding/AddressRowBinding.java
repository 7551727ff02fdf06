/*
 * Binds one address row to an AddressViewModel. setViewModel, or setVariable with id 1, stores the
 * model and raises bit 0 of the dirty flags, and invalidateAll raises bit 1. The scheduled
 * executeBindings then copies six strings from the model into text views. The flags are swapped to
 * 0 under the instance lock before any view is touched, so a change arriving during a bind marks
 * the binding dirty again instead of being lost. The view fields and the viewModel field come from
 * the base class.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvirex.showroom.viewmodels.AddressViewModel;
import com.cybevel.core.exposed.models.Country;

public final class AddressRowBinding extends AddressRowBinding2 {

    /**
     * Maps four layout IDs to slots 7 to 10; the row's text and card views are handed straight to
     * the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rowAddressDelete, 7);
        viewIds.put(R.id.rowAddressEdit, 8);
        viewIds.put(R.id.rowAddressChoose, 9);
        viewIds.put(R.id.rowAddressDeliveryEdit, 10);
    }

    public AddressRowBinding(Object bindingComponent, View root, MaterialCardView cardView, MaterialButton button,
            AppCompatTextView postalDescText, AppCompatTextView fullNameText, AppCompatTextView countryNameText,
            AppCompatImageView leadingIcon, AppCompatTextView rowAddressDefaultShipping, AppCompatImageView trailingIcon,
            AppCompatTextView rowAddressBillingActive, AppCompatTextView rowAddressDefaultBilling,
            AppCompatTextView rowAddressTitle) {
        super(bindingComponent, root, cardView, button, postalDescText, fullNameText, countryNameText, leadingIcon,
                rowAddressDefaultShipping, trailingIcon, rowAddressBillingActive, rowAddressDefaultBilling,
                rowAddressTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows the value
        // was not applied.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((AddressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
        // OR keeps a pending bit 1 from invalidateAll, so a full rebind requested earlier still
        // happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String viewModelPostalDesc = null;
        String viewModelName = null;
        Country viewModelCountry = null;
        String viewModelFullShipping = null;
        String viewModelPhone = null;
        AddressViewModel viewModel = this.viewModel;
        String viewModelCountryName = null;
        String viewModelFullName = null;

        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means the work below uses a snapshot; a
        // setViewModel call made meanwhile sets bit 0 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both differ from 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so all six text views are set to null
                // and show no text.
                if (viewModel != null) {
                    // read viewModel.postalDesc
                    viewModelPostalDesc = viewModel.getZipCity();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                    // read viewModel.fullShipping
                    viewModelFullShipping = viewModel.getFullShipping();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }


                // The country name is read separately because the model may return no country; in
                // that case countryNameText gets null.
                if (viewModelCountry != null) {
                    // read viewModel.country.name
                    viewModelCountryName = viewModelCountry.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each target is fixed by these calls: the name goes to rowAddressBillingActive, the
            // phone to rowAddressDefaultBilling and the full shipping string to rowAddressTitle,
            // whatever those views are called.
            TextViewBindingAdapter.setText(this.postalDescText, viewModelPostalDesc);
            TextViewBindingAdapter.setText(this.fullNameText, viewModelFullName);
            TextViewBindingAdapter.setText(this.countryNameText, viewModelCountryName);
            TextViewBindingAdapter.setText(this.rowAddressBillingActive, viewModelName);
            TextViewBindingAdapter.setText(this.rowAddressDefaultBilling, viewModelPhone);
            TextViewBindingAdapter.setText(this.rowAddressTitle, viewModelFullShipping);
        }
    }

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags;
}
