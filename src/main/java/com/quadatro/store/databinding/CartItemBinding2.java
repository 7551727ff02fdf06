/*
 * Binds a cart row layout to an AdvantageViewModel and shows the model's title in the title text
 * view. The public constructor maps the layout into a three-slot array and passes the image at
 * slot 2 and the text at slot 1 to the superclass. It then invalidates so that the first binding
 * pass runs. Setting the model, or a change the model reports, sets a dirty bit. executeBindings
 * takes and clears those bits under the instance lock and writes the title only when bit 1 or bit
 * 2 is set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.AdvantageViewModel;

public final class CartItemBinding2 extends ProductItemBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Puts the delete icon at slot 2 of the binding array; slots 0 and 1, the root and the
        // title, have no id entry here.
        viewIndexes.put(R.id.cart_item_delete, 2);
    }
    public CartItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private CartItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], dataBindingComponent);
        // The -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces
        // it with 2.
        this.dirtyFlags = -1;
        this.title.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setViewModel((AdvantageViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(AdvantageViewModel advantageViewModel) {
        // Observes the new model as local field 0, so its notifications reach onFieldChange with i
        // == 0.
        updateRegistration(0, advantageViewModel);
        this.viewModel = advantageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((AdvantageViewModel) obj, i2);
    }

    private boolean onChangeViewModel(AdvantageViewModel advantageViewModel, int i) {
        // Only a notification with property id 0 marks the model dirty; any other id returns false
        // and triggers no rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdvantageViewModel advantageViewModel = this.viewModel;
        // Example: j is 2 after invalidateAll and includes 1 after setViewModel, so j & 3 != 0 and
        // the title is read, or null when no model is set. When j is 0, nothing is read.
        String str = (j & 3) == 0 ? null : advantageViewModel == null ? null : advantageViewModel.getTitle();
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
            // matches the mask 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
