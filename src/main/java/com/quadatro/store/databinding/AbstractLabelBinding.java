/*
 * Declares the binding for a single-text label whose content comes from a DeliveryOptionViewModel.
 * LabelBindingImpl stores the view model in setViewModel and copies its label field into textView
 * on rebind.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;

public abstract class AbstractLabelBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public DeliveryOptionViewModel viewModel;

    public abstract void setViewModel(DeliveryOptionViewModel deliveryOptionViewModel);

    public AbstractLabelBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }

}
