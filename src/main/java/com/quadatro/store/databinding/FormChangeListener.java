/*
 * Writes one edited form value back into the view model. Each instance is created for a fixed
 * field index, and onChange reads that input from the binding and stores it in the matching
 * MutableLiveData. Indices 0 to 3 select name, email, gender and phone, and any other index falls
 * through to password. Nothing is written when the binding has no view model or the LiveData field
 * is null.
 */
package com.quadatro.store.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;

public final class FormChangeListener implements InverseBindingListener {
        public final int fieldIndex;
        /**
         * Declared as RegistrationFormBinding but used below as a FormBinding, so that class must
         * extend FormBinding for the fields read here to exist.
         */
        public final RegistrationFormBinding binding;
        public FormChangeListener(RegistrationFormBinding binding, int fieldIndex) {
            this.fieldIndex = fieldIndex;
            this.binding = binding;
        }
        @Override
        public final void onChange() {
            // Copies both fields to locals once, so every branch works on the same binding and
            // index.
            int fieldIndex = this.fieldIndex;
            FormBinding binding = this.binding;
            // Writes the edited form input back into the matching view model value
            switch (fieldIndex) {
                case 0: {
                    String textString = TextViewBindingAdapter.getTextString(binding.nameInput);
                    AuthenticationAndroidViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> nameLiveData = viewModel.nameLiveData;
                        if (nameLiveData != null) {
                            // MutableLiveData.setValue must be called on the main thread; calling
                            // onChange from a background thread throws.
                            nameLiveData.setValue(textString);
                        }
                    }
                    return;
                }
                case 1: {
                    String textString = TextViewBindingAdapter.getTextString(binding.emailInput);
                    AuthenticationAndroidViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> emailLiveData = viewModel.emailLiveData;
                        if (emailLiveData != null) {
                            emailLiveData.setValue(textString);
                        }
                    }
                    return;
                }
                case 2: {
                    // Stores the id of the checked radio button, not its position. RadioGroup
                    // returns -1 when none is checked, and that -1 is stored as it is.
                    int checkedRadioButtonId = binding.genderGroup.getCheckedRadioButtonId();
                    AuthenticationAndroidViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<Integer> genderLiveData = viewModel.genderLiveData;
                        if (genderLiveData != null) {
                            genderLiveData.setValue(checkedRadioButtonId);
                        }
                    }
                    return;
                }
                case 3: {
                    String textString = TextViewBindingAdapter.getTextString(binding.phoneInput);
                    AuthenticationAndroidViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> phoneLiveData = viewModel.phoneLiveData;
                        if (phoneLiveData != null) {
                            phoneLiveData.setValue(textString);
                        }
                    }
                    return;
                }
                // Example: an index of 4, or any value outside 0 to 3 such as 7, reads
                // passwordInput and sets passwordLiveData.
                default: {
                    String textString = TextViewBindingAdapter.getTextString(binding.passwordInput);
                    AuthenticationAndroidViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> passwordLiveData = viewModel.passwordLiveData;
                        if (passwordLiveData != null) {
                            passwordLiveData.setValue(textString);
                        }
                    }
                    return;
                }
            }
        }
    }
