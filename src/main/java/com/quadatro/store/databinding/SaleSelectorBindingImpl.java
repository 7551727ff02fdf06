/*
 * Binds an AdvantageItem's name into the text view of a chooser-advantage row. setViewModel, or
 * setVariable with id 32, stores the item and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings swaps the flags to zero under the lock and writes the name only when either bit
 * was set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.AdvantageItem;

public final class SaleSelectorBindingImpl extends AbstractSaleSelectorBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdvantageItem advantageItem = this.viewModel;
        long i = j & 3L;
        // Example: flags 3 after construction and setViewModel give i = 3 and the name is read; a
        // null item writes null instead.
        if (i == 0L || advantageItem == null) {
            str = null;
        } else {
            str = advantageItem.getName();
        }
        if (i != 0L) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    static {
        // Only the sale_selector id is mapped, to slot 2; the root and the text view in slots 0
        // and 1 come from their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.sale_selector, 2);
    }

    public SaleSelectorBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root, the text view and the id-mapped sale selector.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private SaleSelectorBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is the text view; the binding component goes last, matching the abstract
        // constructor's order.
        super(view, (AppCompatTextView) bindings[1], dataBindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        // Other ids return false and leave the item unchanged.
        if (32 != i) {
            return false;
        }
        setViewModel((AdvantageItem) obj);
        return true;
    }

    @Override
    public final void setViewModel(AdvantageItem advantageItem) {
        this.viewModel = advantageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
