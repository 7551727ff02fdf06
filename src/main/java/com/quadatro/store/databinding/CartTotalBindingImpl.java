/*
 * Fills the cart total views from an MpCartViewModel. setCart or a whole-object change
 * notification sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the lock, then reads the cart's flags and formatted strings and pushes them
 * into the five tagged text views. Variable id 39 is shared by setVariable, setCart and
 * notifyPropertyChanged.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.MpCartViewModel;

public final class CartTotalBindingImpl extends CartTotalBinding  {

    /**
     * Slots 6 to 12 come from these ids. Slots 1 to 5 are the text views found through their
     * binding tags, and slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.shadow, 6);
        viewIds.put(R.id.cart_total_title, 7);
        viewIds.put(R.id.cart_button_validate, 8);
        viewIds.put(R.id.guideline13, 9);
        viewIds.put(R.id.barrierBelowDiscount, 10);
        viewIds.put(R.id.barrierBelowTotal, 11);
        viewIds.put(R.id.barrierBelowSaving, 12);
    }

    /**
     * -1 marks everything as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public CartTotalBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, viewIds));
    }

    private CartTotalBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (MaterialButton) _bindings[8], (TextView) _bindings[2]
, (TextView) _bindings[1], (TextView) _bindings[5], (TextView) _bindings[4]
, (TextView) _bindings[3]);
        // Views the binding does not keep are still type-checked
        Barrier barrierBelowDiscount = (Barrier) _bindings[10];
        Barrier barrierBelowSaving = (Barrier) _bindings[12];
        Barrier barrierBelowTotal = (Barrier) _bindings[11];
        TextView cartTotalTitle = (TextView) _bindings[7];
        Guideline guideline = (Guideline) _bindings[9];
        View shadow = (View) _bindings[6];
        // The five text views were located by their tags; the tags are cleared once the views are
        // held in fields.
        this.discountTitle.setTag(null);
        this.discountValue.setTag(null);
        this.totalTitle.setTag(null);
        this.totalValue.setTag(null);
        this.savingValue.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (39 == variableId) {
            setCart((MpCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCart(MpCartViewModel Cart) {
        // Local field 0 is the one onFieldChange routes to onChangeCart, so notifications from
        // this object mark the binding dirty. Setting a new cart moves the registration from the
        // old object to the new one.
        updateRegistration(0, Cart);
        this.cart = Cart;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((MpCartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding the change needs a rebind. For a single-field change on
     * the cart (a fieldId other than 0) it returns false, and the views stay as they are.
     */
    private boolean onChangeCart(MpCartViewModel object, int fieldId) {
        // Only a change of the whole cart marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // view updates sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formattedDiscount = null;
        java.lang.Boolean hasDiscount = null;
        java.lang.String formattedTotal = null;
        boolean economy = false;
        MpCartViewModel cart = this.cart;
        java.lang.String formattedEconomy = null;

        // Example: after setCart alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the cart
        // fields are read. After invalidateAll alone it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cart the locals keep their defaults, so the views receive null
                // strings, a null hasDiscount and false for economy.
                if (cart != null) {
                    // read cart.hasDiscount
                    hasDiscount = cart.hasDiscount;
                    // read cart.formattedDiscount
                    formattedDiscount = cart.formattedDiscount;
                    // read cart.formattedTotal
                    formattedTotal = cart.formattedTotal;
                    // read cart.economy
                    economy = cart.economy;
                    // read cart.formattedEconomy
                    formattedEconomy = cart.formattedEconomy;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.slf4j.helpers.c.G( this.discountTitle, hasDiscount);
            TextViewBindingAdapter.setText(this.discountTitle, formattedDiscount);
            org.slf4j.helpers.c.G( this.discountValue, hasDiscount);
            // hasDiscount goes with both discount views and economy with both total views.
            // savingValue is the only view that receives formattedTotal.
            org.slf4j.helpers.c.G( this.totalTitle, economy);
            TextViewBindingAdapter.setText(this.totalTitle, formattedEconomy);
            org.slf4j.helpers.c.G( this.totalValue, economy);
            TextViewBindingAdapter.setText(this.savingValue, formattedTotal);
        }
    }
}
