/*
 * Binds the label field of a DeliveryOptionViewModel into a single text view. setViewModel, also
 * reached through setVariable with id 30, stores the model and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and writes the text
 * only when either bit was set.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;

public final class LabelBindingImpl extends AbstractLabelBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryOptionViewModel deliveryOptionViewModel = this.viewModel;
        long i = j & 3L;
        // Example: flags 2 from construction with no view model give i = 2, so the text view is
        // set to null.
        if (i == 0L || deliveryOptionViewModel == null) {
            str = null;
        } else {
            // Reads the field directly rather than through a getter.
            str = deliveryOptionViewModel.label;
        }
        if (i != 0L) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    public LabelBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private LabelBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is the text view and slot 0 the root ConstraintLayout; both lose their binding
        // tags below.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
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
        // Any id other than 30 returns false without storing anything.
        if (30 != i) {
            return false;
        }
        setViewModel((DeliveryOptionViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(DeliveryOptionViewModel deliveryOptionViewModel) {
        this.viewModel = deliveryOptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
