/*
 * Declares the typed holder for the cart total layout: a validate button, discount, total and
 * saving text views, and the cart view model that the subclass observes. The count of one passed
 * to ViewDataBinding is the single observable local field used for cart.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.MpCartViewModel;

public abstract class CartTotalBinding extends ViewDataBinding {
    public CartTotalBinding(Object _bindingComponent, View _root, MaterialButton validateButton, TextView discountTitle, TextView discountValue, TextView totalTitle, TextView totalValue, TextView savingValue) {
        super(_bindingComponent, _root, 1);
        this.validateButton = validateButton;
        this.discountTitle = discountTitle;
        this.discountValue = discountValue;
        this.totalTitle = totalTitle;
        this.totalValue = totalValue;
        this.savingValue = savingValue;
    }

    public final MaterialButton validateButton;
    public final TextView discountTitle;
    public final TextView discountValue;
    public final TextView totalTitle;
    public final TextView totalValue;
    public final TextView savingValue;
    /**
     * Meant to be set through setCart, which also registers for change notifications and requests
     * a rebind. Assigning the field directly does neither.
     */
    public MpCartViewModel cart;


    public abstract void setCart(MpCartViewModel cart);

}
