/*
 * Holds an underlined title and an action button for the item_consents_buttons layout, with a
 * ConsentViewModel slot that subclasses fill through setViewModel.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.ConsentViewModel;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedButtonBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final MaterialButton actionButton;
    public final UnderlinedTextView titleText;
    public ConsentViewModel viewModel;

    public UnderlinedButtonBinding(Object obj, View view, UnderlinedTextView underlinedTextView, MaterialButton materialButton) {
        super(obj, view, 0);
        this.titleText = underlinedTextView;
        this.actionButton = materialButton;
    }

    public abstract void setViewModel(ConsentViewModel consentViewModel);


  public static UnderlinedButtonBinding bind(View view) {
    // Binds an already inflated view using the default component and the item_consents_buttons
    // layout id, then casts the result to this type.
    return (UnderlinedButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_consents_buttons);
  }
}
