/*
 * Concrete binding for the favorites screen, built from an eleven-slot array in which slot 2 holds
 * the binding of an included header layout. The header is observable local field 0: a change with
 * fieldId 0 sets bit 1 of dirtyFlags, while invalidateAll sets 2 and also invalidates the header.
 * executeBindings clears the bits and then runs the header's bindings. hasPendingBindings falls
 * back to asking the header when this binding is clean, and setLifecycleOwner passes the owner
 * down the same way.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FavoritesBinding extends FavoritesBaseBinding {
    /**
     * Eleven matches the slot count that the constructor gives mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    public static final SparseIntArray idIndexes;
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs the header's pending bindings immediately, so one outer pass also
        // refreshes the included layout.
        executeBindingsOn(this.headerItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here. For example, with dirtyFlags 0 but a
        // dirty header, this returns true.
        if (!this.headerItem.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included header. Any other local field id returns false, meaning
                // nothing changed.
                return onChangeHeaderItem((AbstractEmptyBinding) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderItem(AbstractEmptyBinding favoriteHeader, int fieldId) {
        // Only fieldId 0, the data binding id for "all properties", marks this binding dirty.
        // Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The header is invalidated too, so a full refresh reaches the included layout and not
        // just this one.
        this.headerItem.invalidateAll();
        requestRebind();
    }

    static {
        // Registers an include inside slot 1, the inner ConstraintLayout. Its
        // item_sale_favorite_header content is bound into slot 2.
        includedLayouts.setIncludes(1, new String[]{"item_sale_favorite_header"}, new int[]{2}, new int[]{R.layout.item_sale_favorite_header});
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.empty, 3);
        idIndexes.put(R.id.centeredGuideline, 4);
        idIndexes.put(R.id.exit, 5);
        idIndexes.put(R.id.textView14, 6);
        idIndexes.put(R.id.emptyFavoritesIcon, 7);
        idIndexes.put(R.id.sales, 8);
        idIndexes.put(R.id.content, 9);
        idIndexes.put(R.id.progressBar, 10);
    }

    public FavoritesBinding(View root, DataBindingComponent bindingComponent) {
        // Passing includedLayouts makes mapBindings build the header binding for slot 2, alongside
        // the views found through idIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, includedLayouts, idIndexes));
    }

    private FavoritesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (Group) bindings[9], (NestedScrollView) bindings[3], (LottieAnimationView) bindings[7], (MaterialButton) bindings[5], (AbstractEmptyBinding) bindings[2], (CircularProgressIndicator) bindings[10], (RecyclerView) bindings[8]);
        Guideline guideline = (Guideline) bindings[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // setContainedBinding links the header to this binding, so a rebind the header requests is
        // routed through this one.
        setContainedBinding(headerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware observation in it follows this
        // screen's lifecycle.
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
