/*
 * Binds one delivery-address row: a DeliveryAddressItem fills four text views and a Boolean
 * selected flag drives the edit field through c.G. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to the set bits. The constructor maps the inflated tree
 * into an eight-slot array, hands six views to the superclass, clears their tags and calls
 * invalidateAll so the first pass binds everything.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem;

@SuppressWarnings("unchecked")
public final class AddressFormBinding extends AddressInfoBinding {

    /**
     * Views reached by id rather than by binding tag, with their slots in the bindings array:
     * separatorVer goes to slot 6 and addressCountry to slot 7, while slots 0 to 5 hold the root
     * and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorVer, 6);
        sViewsWithIds.put(R.id.addressCountry, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public AddressFormBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, tagged views at 1 to 5 and the two id-mapped views at 6 and
        // 7; no included layouts are passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddressFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        final View separatorView = (View) bindings[6];
        // The binding tags have served their purpose once mapBindings has placed each view, so
        // they are cleared and the views' tags are left free.
        this.selectInfoText.setTag(null);
        this.addressInfoText.setTag(null);
        this.addressTitleText.setTag(null);
        this.addressEditText.setTag(null);
        this.addressCountText.setTag(null);
        final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting only the invalidate bit 0x4 is enough, since executeBindings tests 0x5 and 0x6
        // and both include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; it holds no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 18 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setViewModel((DeliveryAddressItem) variable);
        }
        else if (18 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DeliveryAddressItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; the pass reads the item's getters only when 0x1 or 0x4
            // is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks selected; only the edit field depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets
            // fresh bits that lead to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeliveryAddressItem viewModel = mViewModel;
        final java.lang.Boolean selected = mSelected;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelFiscNumberLine = null;
        boolean selectedBooleanNot = false;
        java.lang.String viewModelZipCityLine = null;
        java.lang.String viewModelAddressText = null;

        // 0x5 is viewModel or invalidate-all. With a null item the four strings stay null and the
        // texts are cleared. Each view gets one getter: selectInfoText gets getNameInitials,
        // addressInfoText getAddressText, addressTitleText getFiscNumberText and addressCountText
        // getFullText.
        if ((dirtyFlags & 0x5L) != 0) {
        if (viewModel != null) {
            viewModelFullName = viewModel.getAddressText();
            viewModelFiscNumberLine = viewModel.getFiscNumberText();
            viewModelZipCityLine = viewModel.getNameInitials();
            viewModelAddressText = viewModel.getFullText();
        }
        }
        // 0x6 is selected or invalidate-all. safeUnbox turns a null Boolean into false, so with no
        // selected value set the inverted flag is true.
        if ((dirtyFlags & 0x6L) != 0) {
                // the edit field is shown only while the address is not selected
                selectedBooleanNot = !ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.selectInfoText, viewModelZipCityLine);
            TextViewBindingAdapter.setText(this.addressInfoText, viewModelFullName);
            TextViewBindingAdapter.setText(this.addressTitleText, viewModelFiscNumberLine);
            TextViewBindingAdapter.setText(this.addressCountText, viewModelAddressText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The inverted flag, not selected itself, is what c.G receives with the edit field.
            org.slf4j.helpers.c.G(this.addressEditText, selectedBooleanNot);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
