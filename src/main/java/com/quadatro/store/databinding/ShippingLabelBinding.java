/*
 * Abstract binding holder that exposes the icon and text view of a shipping label and has no bound
 * variables.
 */
package com.quadatro.store.databinding;

import androidx.annotation.NonNull;

public abstract class ShippingLabelBinding extends androidx.databinding.ViewDataBinding {

    public ShippingLabelBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final com.cybevel.holo2.exposed.HoloView shippingIcon
        , final androidx.appcompat.widget.AppCompatTextView shippingText
    ) {
        // The count of observable local fields is 0 because nothing is observed.
        super(bindingComponent, root, 0);
        this.shippingIcon = shippingIcon;
        this.shippingText = shippingText;
    }
    public static final int defaultFlags = 0;
    @NonNull
    public final com.cybevel.holo2.exposed.HoloView shippingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingText;
}
