/*
 * Abstract binding holder for an address list screen. It holds a nested cart-total header binding,
 * a RecyclerView, and a nullable cart view model variable that subclasses set through
 * setViewModel.
 */
package com.quadatro.store.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddressListBinding2 extends androidx.databinding.ViewDataBinding {

    public AddressListBinding2(final java.lang.Object bindingComponent, final android.view.View root
        , final com.quadatro.store.databinding.CartTotalBinding header
        , final androidx.recyclerview.widget.RecyclerView addressList
    ) {
        // Reserves two observable local field slots, which subclasses can use to watch observable
        // values and trigger rebinds.
        super(bindingComponent, root, 2);
        this.header = header;
        this.addressList = addressList;
    }
    /**
     * This is a nested binding object rather than a view, so it carries its own dirty state and
     * pending work.
     */
    @NonNull
    public final com.quadatro.store.databinding.CartTotalBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @Nullable
    public com.zalvirex.showroom.viewmodels.MpCartViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.MpCartViewModel ViewModel);

}
