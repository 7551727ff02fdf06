/*
 * Binds the cart promo layout with one Boolean variable, flag, which drives a single binding on
 * titleText. Ten view ids map to array slots, and six of the resolved views are passed to the
 * parent constructor. setFlag stores the value, sets bit 1 of dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears dirtyFlags under the lock, then applies flag only when bit
 * 1 or bit 2 is set.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;

public final class CartPromoBinding extends EmailFormBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * Bit 1 marks a flag change and bit 2 marks a full invalidate. The initial -1 sets both.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setFlag arriving during the pass sets
        // its bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = this.flag;
        // Mask 3 covers both bits. After setFlag alone, dirtyFlags is 1 and 1 & 3 = 1, so the call
        // runs. After invalidateAll it is 2 and 2 & 3 = 2, so it also runs.
        if ((dirtyFlags & 3) != 0) {
            org.slf4j.helpers.c.G(this.titleText, flag);
        }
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing still makes the next executeBindings reapply flag,
            // because 2 & 3 is nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.avantageRecyclerView, 2);
        idIndexes.put(R.id.avantageCardView, 3);
        idIndexes.put(R.id.yourAdvantagesIcon, 4);
        idIndexes.put(R.id.yourAdvantagesTitle, 5);
        idIndexes.put(R.id.asterisk, 6);
        idIndexes.put(R.id.guidelineContent, 7);
        idIndexes.put(R.id.myVouchersButton, 8);
        idIndexes.put(R.id.promoCodeLayout, 9);
        idIndexes.put(R.id.promoCode, 10);
        idIndexes.put(R.id.promoCodeValidate, 11);
    }

    public CartPromoBinding(View root, DataBindingComponent bindingComponent) {
        // A size of 12 gives slots 0 to 11. Slot 0 is the root ConstraintLayout, slots 2 to 11
        // come from idIndexes, and slot 1 is absent from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idIndexes));
    }

    private CartPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1], (MaterialButton) bindings[8], (TextInputEditText) bindings[10], (OmegaTextInputLayout) bindings[9], (MaterialButton) bindings[11]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        MaterialCardView materialCardView = (MaterialCardView) bindings[3];
        View view = (View) bindings[7];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on root lets the library find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 21 is the variable id that setFlag also passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not handled.
        if (21 != variableId) {
            return false;
        }
        // A non-Boolean value for id 21 makes the cast throw ClassCastException. A null value
        // passes the cast and is stored.
        setFlag((Boolean) variable);
        return true;
    }

    @Override
    public final void setFlag(Boolean Flag) {
        // The field is written before the dirty bit, so the executeBindings pass that sees bit 1
        // reads the new value.
        this.flag = Flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged tells registered callbacks that property 21 changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
