/*
 * Abstract binding holding two MaterialButtons, a message text view and a MessageViewModel slot. A
 * static bind helper binds an already-inflated view through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.MessageViewModel;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    /**
     * Set by a subclass's setViewModel and may be null; nothing in this class reads it.
     */
    public com.zalvirex.showroom.viewmodels.MessageViewModel mViewModel;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;

    public DialogButtonsBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView messageView
    ) {
        // Passes 0 observed local fields, so this base class registers no observable of its own.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
    }
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.MessageViewModel viewModel);


  public static DialogButtonsBaseBinding bind(View view) {
    // Binds using the layout id R.layout.item_consents_header, and the cast throws
    // ClassCastException if the binding made for that id is not a DialogButtonsBaseBinding.
    return (DialogButtonsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_consents_header);
  }
}
