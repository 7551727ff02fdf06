/*
 * Binds a MessageViewModel's title, button label and cancel-button label into a message view and
 * two buttons inherited from DialogButtonsBaseBinding. setVariable or setViewModel store the view
 * model and set dirty bit 1, while invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings later takes and clears the bits under the lock. It writes the texts only if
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

public final class ActionsBindingImpl extends DialogButtonsBaseBinding {
    /**
     * Bit 1 means the view model changed and bit 2 means a full refresh; zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        // Reading and clearing together under the lock means a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageViewModel messageViewModel = this.mViewModel;
        long i = j & 3L;
        // Example: after construction and setViewModel the flags are 2 | 1 = 3, so i is 3 and the
        // three labels are read; with a null view model all three stay null.
        if (i == 0L || messageViewModel == null) {
            str = null;
            str2 = null;
            str3 = null;
        } else {
            String str4 = messageViewModel.getTitle();
            str2 = messageViewModel.getCancelButtonLabel();
            str = messageViewModel.getButtonLabel();
            str3 = str4;
        }
        // When i is non-zero the texts are written even if null, so clearing the view model
        // empties the views.
        if (i != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, str);
            TextViewBindingAdapter.setText(this.secondaryButton, str2);
            TextViewBindingAdapter.setText(this.messageView, str3);
        }
    }

    public ActionsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ActionsBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 2 the primary button, slot 1 the secondary
        // button and slot 3 the message view.
        super(dataBindingComponent, view, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Only variable id 39 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (39 != i) {
            return false;
        }
        setViewModel((MessageViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(MessageViewModel messageViewModel) {
        this.mViewModel = messageViewModel;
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
