/*
 * Keeps a checkbox's checked state in step with a Boolean LiveData read from an
 * AuthenticationAndroidViewModel's cgvLiveData. Setting the view model sets a dirty bit and
 * requests a rebind. On that rebind, executeBindings reads the LiveData and registers it under
 * local id 0, so its later value changes come back through onFieldChange. It then unboxes the
 * value and sets the checkbox. The listener object mCallback1 is attached to the checkbox only on
 * a pass that follows a full invalidation.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quadatro.store.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;

public final class CgvPolicyBinding extends CgvPolicyBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the policy text is looked up by id; slot 1 (the checkbox) and slot 0 (the root) are
        // not listed here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.cgv_policy_text, 2);
    }
    // inverse-binding listener for the checkbox's checked state
    public final com.google.firebase.platforminfo.c mCallback1 = new com.google.firebase.platforminfo.c(this, 3);
    /**
     * Bit 0x1 means the LiveData value changed, 0x2 means the view model was replaced and 0x4
     * means a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public CgvPolicyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CgvPolicyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCheckBox) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, so the first pass both applies the checked state and attaches the
        // checkbox listeners.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the one routed to setViewModel; any other id returns false, telling the caller
        // that the variable was not taken.
        if (39 == variableId) {
            setViewModel((AuthenticationAndroidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AuthenticationAndroidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultLiveData((MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultLiveData(MediatorLiveData<java.lang.Boolean> ViewModelResultLiveData, int fieldId) {
        // Only fieldId 0 marks the LiveData as changed; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelResultLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResultLiveDataGetValue = false;
        AuthenticationAndroidViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelResultLiveData = null;
        // Any of the three bits forces the LiveData to be read again; for example, a value change
        // alone gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultLiveData
                    viewModelResultLiveData = viewModel.cgvLiveData;
                }
                // Runs even when the view model is null; registering null drops the observation of
                // any earlier LiveData, so a replaced model's updates stop reaching this binding.
                updateLiveDataRegistration(0, viewModelResultLiveData);

                if (viewModelResultLiveData != null) {
                    // read viewModel.resultLiveData.getValue()
                    viewModelResultLiveDataGetValue = viewModelResultLiveData.getValue();
                }

                // safeUnbox turns a null value (no view model, no LiveData or no value yet) into
                // false, so the checkbox is unchecked instead of the unboxing throwing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelResultLiveDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelResultLiveDataGetValue);
        }
        // Example: after only setViewModel the snapshot is 0x2, and 0x2 & 0x4 is 0, so the
        // listeners from the first pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // No plain OnCheckedChangeListener is installed; mCallback1 goes in the
            // attribute-change position of setListeners.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCallback1);
        }
    }
}
