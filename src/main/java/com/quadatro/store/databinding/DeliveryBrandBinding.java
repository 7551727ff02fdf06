/*
 * Binds a delivery brand view model to a single text view. setViewModel stores the model, sets
 * dirty bit 1 and asks for a rebind; executeBindings later copies the model's brand name into the
 * text view. The view tree is mapped once into a three-slot array: slot 1 is the text view handed
 * to the base class, and slot 2 is a card found by id. invalidateAll sets bit 2, so both a full
 * invalidation and a new model pass the mask of 3 that gates the text update.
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
import com.google.android.material.card.MaterialCardView;
import com.zalvirex.showroom.viewmodels.DeliveryBrandViewModel;

public final class DeliveryBrandBinding extends SelectorBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DeliveryBrandBinding(View view, DataBindingComponent root) {
        this(view, root, ViewDataBinding.mapBindings(root, view, 3, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private DeliveryBrandBinding(View view, DataBindingComponent root, Object[] bindings) {
        super(root, view, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        MaterialCardView deliveryBrandCard = (MaterialCardView) bindings[2];
        // The text view and the root were found through binding tags, which is why only the card
        // appears in the id table; clearing the tags finishes mapping.
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.deliveryBrandcv, 2);
    }

    @Override
    public final void setViewModel(DeliveryBrandViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs bit 1 in, so a pending bit 2 from invalidateAll is kept.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners using the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String textViewmBrandName = null;
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setViewModel arriving during this pass
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the field once keeps the null check and the name read on the same model object.
        DeliveryBrandViewModel viewModel = this.viewModel;
        // With a null model the name stays null, so the text view is set to null rather than left
        // unchanged. Example: after invalidateAll the flags are 2, 2 & 3 is 2, and the brand name
        // is read.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            textViewmBrandName = viewModel.brandName;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewmBrandName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still passes
            // the mask of 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted; any other id returns false. An object of the wrong type passed
        // with id 10 fails the cast with ClassCastException.
        if (10 != variableId) {
            return false;
        }
        setViewModel((DeliveryBrandViewModel) variable);
        return true;
    }
}
