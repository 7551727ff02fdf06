/*
 * Binds a wishlist row. mapBindings collects a ConstraintLayout root, an end-date text, a more
 * button and a favorite animation into four slots, and the private constructor hands them to
 * HoloActionBinding. Like BrandItemBinding2, it holds no variables, so its dirty flag moves only
 * between 1 from invalidateAll and 0 from executeBindings.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public final class WishlistItemBinding extends HoloActionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.endDateInfo, 1);
        sViewsWithIds.put(R.id.moreBtn, 2);
        sViewsWithIds.put(R.id.favoriteBtn, 3);
    }

    public WishlistItemBinding(View root, DataBindingComponent bindings) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private WishlistItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Compared with BrandItemBinding2, the first two view arguments swap roles: the HoloView
        // slot is null, and the text view fills the slot that BrandItemBinding2 leaves null.
        super(bindings, root, null, (AppCompatTextView)bindingComponents[1], (CheckableLottieAnimationView)bindingComponents[3], (AppCompatImageButton)bindingComponents[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindingComponents[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
