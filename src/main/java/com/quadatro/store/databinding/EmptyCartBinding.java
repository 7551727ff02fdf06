/*
 * Data binding with no variables and nothing to bind: views arrive through the constructor,
 * setVariable accepts every id and executeBindings only clears the dirty flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyCartBinding extends CartEmptyViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.emptyCartIcon, 1);
        VIEW_IDS.put(R.id.textView31, 2);
        VIEW_IDS.put(R.id.backToSalesButton, 3);
        VIEW_IDS.put(R.id.textView18, 4);
        VIEW_IDS.put(R.id.goToFavorites, 5);
        VIEW_IDS.put(R.id.early_birds_rv, 6);
    }

    public EmptyCartBinding(Object bindingComponent, View root, MaterialButton backToSalesButton, RecyclerView earlyBirdsRv, LottieAnimationView emptyCartIcon, NestedScrollView nestedScrollView, MaterialButton goToFavorites) {
        // Neither sets dirtyFlags nor calls invalidateAll, so the flags start at 0 and
        // hasPendingBindings stays false until invalidateAll runs.
        super(bindingComponent, root, backToSalesButton, earlyBirdsRv, emptyCartIcon, nestedScrollView, goToFavorites);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
