/*
 * Binds a MessageViewModel's title, text, button label and cancel-button label into the title,
 * subtitle and two buttons declared by AbstractActionsBinding. setViewModel stores the model in
 * viewModel2 and sets dirty bit 1, while invalidateAll sets bit 2, and both request a rebind.
 * executeBindings swaps the flags to zero under the lock. It writes all four texts only when
 * either bit was set.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.MessageViewModel;

public final class CheckoutActionsBindingImpl extends AbstractActionsBinding {
    /**
     * Bit 1 tracks a new view model and bit 2 a full refresh; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageViewModel messageViewModel = this.viewModel2;
        long i = j & 3L;
        // Example: flags 3 give i = 3, so the title, cancel label, text and button label are read;
        // flags 0 skip both branches and leave the views as they are.
        if (i == 0L || messageViewModel == null) {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        } else {
            String str5 = messageViewModel.getTitle();
            String str6 = messageViewModel.getCancelButtonLabel();
            // getText feeds the subtitle view, while getTitle feeds titleText.
            str3 = messageViewModel.getText();
            str = messageViewModel.getButtonLabel();
            str4 = str5;
            str2 = str6;
        }
        if (i != 0L) {
            TextViewBindingAdapter.setText(this.buttonPrimary, str);
            TextViewBindingAdapter.setText(this.buttonSecondary, str2);
            TextViewBindingAdapter.setText(this.titleText, str4);
            TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
    }

    public CheckoutActionsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private CheckoutActionsBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 becomes the primary button, slot 4 the secondary, slot 2 the title and slot 1 the
        // subtitle; slot 0 is the root ConstraintLayout.
        super(dataBindingComponent, view, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Starting at -1 keeps hasPendingBindings true until invalidateAll resets the flags to 2
        // at the end of construction.
        this.dirtyFlags = -1L;
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 39 reaches setViewModel; other ids return false.
        if (39 != i) {
            return false;
        }
        setViewModel((MessageViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(MessageViewModel messageViewModel) {
        this.viewModel2 = messageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
