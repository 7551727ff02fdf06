/*
 * Declares the data-binding type for a dialog-style layout with a title, a subtitle and two
 * buttons. It holds a MessageViewModel that CheckoutActionsBindingImpl turns into the four texts.
 * The static inflate methods create the binding from the layout resource. The concrete subclass
 * assigns viewModel2 in setViewModel and fills the views on the next rebind.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.MessageViewModel;

public abstract class AbstractActionsBinding extends ViewDataBinding {
    /**
     * Stays null after construction; only setViewModel in the subclass assigns it.
     */
    public MessageViewModel viewModel2;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public abstract void setViewModel(MessageViewModel messageViewModel);

    /**
     * Views are assigned by position, so the caller must pass the primary button, the secondary
     * button, the title and then the subtitle.
     */
    public AbstractActionsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.buttonPrimary = materialButton;
        this.buttonSecondary = materialButton2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

  public static AbstractActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consents_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
