/*
 * Declares the base binding for an email entry layout: a title, a list, an email field inside its
 * input layout and two buttons, plus a Boolean variable whose setter a subclass supplies. bind
 * attaches this binding to a view that has already been inflated, without creating new views.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;

public abstract class EmailFormBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public Boolean flag;
    public final MaterialButton confirmButton;
    public final MaterialButton continueButton;
    public final TextInputEditText emailInput;
    public final OmegaTextInputLayout emailLayout;

    public final RecyclerView recycler;
    public final AppCompatTextView titleText;

    public abstract void setFlag(Boolean bool);

    /**
     * Arguments are stored in parameter order, so the first button becomes continueButton and the
     * last becomes confirmButton; both have the same type, so swapped arguments would not be
     * caught by the compiler.
     */
    public EmailFormBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, MaterialButton materialButton, TextInputEditText textInputEditText, OmegaTextInputLayout omegaTextInputLayout, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.recycler = recyclerView;
        this.titleText = appCompatTextView;
        this.continueButton = materialButton;
        this.emailInput = textInputEditText;
        this.emailLayout = omegaTextInputLayout;
        this.confirmButton = materialButton2;
    }

  public static EmailFormBinding bind(View view) {
    // Looks up the binding for the item_cart_advantage_bloc layout through the default component;
    // the cast requires the binding made for that layout to be an EmailFormBinding.
    return (EmailFormBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cart_advantage_bloc);
  }

}
