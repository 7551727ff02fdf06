/*
 * Declares the abstract data-binding holder for an address info row. It keeps final references to
 * six views, five text views and one editable text field, which a subclass hands to the
 * constructor. It also declares two nullable bound variables, a selection flag and an address item
 * model, and subclasses must implement their setters.
 */
package com.quadatro.store.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses capture the views by casting entries of a mapped view array and passing them to this
 * constructor; the fields cannot be reassigned afterwards.
 */
public abstract class AddressInfoBinding extends androidx.databinding.ViewDataBinding {

    public AddressInfoBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final androidx.appcompat.widget.AppCompatTextView selectInfoText
        , final androidx.appcompat.widget.AppCompatTextView addressInfoText
        , final androidx.appcompat.widget.AppCompatTextView addressText
        , final androidx.appcompat.widget.AppCompatTextView addressTitleText
        , final androidx.appcompat.widget.AppCompatEditText addressEditText
        , final androidx.appcompat.widget.AppCompatTextView addressCountText
    ) {
        // The third argument is the count of observable local fields, so 0 means this holder
        // registers no field listeners of its own.
        super(bindingComponent, root, 0);
        this.selectInfoText = selectInfoText;
        this.addressInfoText = addressInfoText;
        this.addressText = addressText;
        this.addressTitleText = addressTitleText;
        this.addressEditText = addressEditText;
        this.addressCountText = addressCountText;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectInfoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressInfoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText addressEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressCountText;
    /**
     * Null means no selection has been bound, so code that reads this field must handle null
     * rather than assume false.
     */
    @Nullable
    public java.lang.Boolean mSelected;
    /**
     * The model that supplies the displayed address data; null until a subclass setter stores one.
     */
    @Nullable
    public com.zalvirex.showroom.viewmodels.DeliveryAddressItem mViewModel;
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.DeliveryAddressItem ViewModel);


}
