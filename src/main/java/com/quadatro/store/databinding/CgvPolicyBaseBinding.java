/*
 * Declares the view fields and the view-model slot for a checkbox layout. A concrete subclass
 * fills checkBox and textView from its mapped views and implements setViewModel.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;

/**
 * Base for a layout with a checkbox and a text view, bound to an AuthenticationAndroidViewModel.
 */
public abstract class CgvPolicyBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read during executeBindings; it may be null, and
     * then the checkbox is bound as unchecked.
     */
    public com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel mViewModel;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public CgvPolicyBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        // One observed local-field slot, which the subclass uses for the view model's Boolean
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel viewModel);

}
