/*
 * Concrete SettingsButtonBinding for a settings card layout with a ConstraintLayout root.
 * mapBindings resolves four child views by id, and the systemSettings button and the
 * textDescription text go to the parent. The root is then tagged and all bindings invalidated. Its
 * binding cycle only toggles mDirtyFlags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SettingsCardBinding extends SettingsButtonBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending from creation.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 4 hold content, imageView6, textDescription and systemSettings; slot 0 is the
        // root.
        VIEW_IDS.put(R.id.content, 1);
        VIEW_IDS.put(R.id.imageView6, 2);
        VIEW_IDS.put(R.id.textDescription, 3);
        VIEW_IDS.put(R.id.systemSettings, 4);
    }

    public SettingsCardBinding(View rootView, DataBindingComponent bindingComponent) {
        // Five slots cover the root plus the four mapped ids.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5,
                null, VIEW_IDS));
    }

    private SettingsCardBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        // Slot 4 becomes button and slot 3 becomes text, matching the parent's parameter order
        // rather than slot order.
        super(bindingComponent, root, (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[3]);
        MaterialCardView card = (MaterialCardView) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the binding is recorded on the root view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
