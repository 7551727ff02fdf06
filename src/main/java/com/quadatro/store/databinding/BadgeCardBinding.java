/*
 * Concrete binding for the badge card. The public constructor maps the inflated view tree into a
 * five-slot array using the static id table. The private constructor then hands slot 2 to the base
 * class as the icon and slot 3 as the title. No variables are bound, so executeBindings only
 * clears the dirty flag, and setVariable accepts any id without storing anything. The flag is set
 * by invalidateAll, which the constructor calls last.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.card.MaterialCardView;

public final class BadgeCardBinding extends BadgeCardBaseBinding {
    /**
     * Slots 1 to 4 are filled by id; slot 0 is the root card, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public BadgeCardBinding(View root, DataBindingComponent bindingComponent) {
        // Size 5 covers slot 0 plus the four slots numbered in the id table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private BadgeCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1 sets every bit, so the binding reads as pending until invalidateAll replaces the
        // value with 1.
        this.mDirtyFlags = -1;
        AppCompatImageView badgeImage = (AppCompatImageView) bindings[4];
        LinearLayout container = (LinearLayout) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Links the root view back to this binding once its mapping tag has been cleared.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.badge, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }
}
