package com.google.firebase.platforminfo;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.quadatro.store.databinding.CgvPolicyBinding;
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;

/**
 * Inverse binding of the sign-up terms checkbox: writes its checked state back to the view model.
 */
public final class c implements InverseBindingListener {
    private final CgvPolicyBinding binding;
    private final int sourceId;

    public c(CgvPolicyBinding binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    @Override
    public void onChange() {
        boolean checked = binding.checkBox.isChecked();
        AuthenticationAndroidViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            MutableLiveData<Boolean> cgvLiveData = viewModel.cgvLiveData;
            if (cgvLiveData != null) {
                cgvLiveData.setValue(checked);
            }
        }
    }
}
