/*
 * Binds the delivery summary sheet to two view models. The list view model supplies the shipping
 * and total price texts, and the item view model supplies the delivery label and its visibility.
 * Each setter stores its model, ORs in its own dirty bit and requests a rebind. executeBindings
 * later takes and clears all bits at once and refreshes only the views whose source bit was set.
 * Bit 0x1 belongs to the item model, 0x2 to the list model and 0x4 to invalidateAll.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class DeliverySummaryBinding extends CoordinatorSheetBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_scroll_view, 4);
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_info, 5);
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_recyclerview, 6);
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_delivery_price_txt, 7);
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_total_price_txt, 8);
        sViewsWithIds.put(com.quadatro.store.R.id.delivery_summary_validate, 9);
    }

    public DeliverySummaryBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView thirdText,
            @NonNull AppCompatTextView fourthText, @NonNull MaterialButton validateButton, @NonNull CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, firstText, secondText, recyclerView, thirdText, fourthText, validateButton, coordinatorLayout
        );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both the 0x5 and the 0x6 masks in executeBindings
                // include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 12 and 6 are the same ids the two setters pass to notifyPropertyChanged. Any other
            // id returns false and stores nothing.
            if (12 == variableId) {
                setItemViewModel((com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel) variable);
            } else if (6 == variableId) {
                setListViewModel((com.zalvirex.showroom.viewmodels.CartResultViewModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setListViewModel(@Nullable com.zalvirex.showroom.viewmodels.CartResultViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized(this) {
            // ORing keeps earlier bits. Setting both models before a pass gives 0x3, so one pass
            // rewrites all three texts.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 6 to registered property-change listeners before the rebind
        // is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setItemViewModel(@Nullable com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // Follows the same scheme as setListViewModel, using bit 0x1 and id 12.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called during the pass sets its
            // bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals once, so every read below sees the same pair of models even if a setter
        // runs meanwhile.
        com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel itemViewModel = mItemViewModel;
        com.zalvirex.showroom.viewmodels.CartResultViewModel listViewModel = mListViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemViewModelCartSummaryDeliveryItemLabel = null;
        com.zalvirex.showroom.viewmodels.CartSummary itemViewModelCartSummary = null;
        java.lang.String listViewModelShippingPrice = null;
        com.zalvirex.showroom.viewmodels.DeliveryAddressItem itemViewModelCartSummaryDeliveryItem = null;
        boolean itemViewModelSummaryVisible = false;
        java.lang.String listViewModelTotalPrice = null;

        // 0x5 is the item bit plus the catch-all. After setListViewModel alone the flags are 0x2,
        // 0x2 & 0x5 is 0, and the delivery label is not reread.
        if ((dirtyFlags & 0x5L) != 0) {



                    // Each level of the chain is null-checked, so a missing model, cart summary or
                    // delivery item leaves the label null and the visibility false.
                    if (itemViewModel != null) {
                        // read itemViewModel.summaryVisible
                        itemViewModelSummaryVisible = itemViewModel.summaryVisible;
                        // read itemViewModel.cartSummary
                        itemViewModelCartSummary = itemViewModel.cartSummary;
                    }


                    if (itemViewModelCartSummary != null) {
                        // read itemViewModel.cartSummary.deliveryItem
                        itemViewModelCartSummaryDeliveryItem = itemViewModelCartSummary.deliveryItem;
                    }


                    if (itemViewModelCartSummaryDeliveryItem != null) {
                        // read itemViewModel.cartSummary.deliveryItem.label
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelCartSummaryDeliveryItemLabel = itemViewModelCartSummaryDeliveryItem.getLabel();
                    }
        }
        // 0x6 is the list bit plus the catch-all. With flags 0x2, 0x2 & 0x6 is 2, so the prices
        // are reread.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (listViewModel != null) {
                        // read listViewModel.totalPrice
                        listViewModelTotalPrice = listViewModel.totalPrice;
                        // read listViewModel.shippingPrice
                        listViewModelShippingPrice = listViewModel.shippingPrice;
                    }
        }

        // A null list model writes null into both price texts.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, listViewModelShippingPrice);
            TextViewBindingAdapter.setText(this.fourthText, listViewModelTotalPrice);
        }
        // The visibility and the label both come from the item model, so they share mask 0x5 with
        // the reads above.
        if ((dirtyFlags & 0x5L) != 0) {

            org.slf4j.helpers.c.G(this.thirdText, itemViewModelSummaryVisible);
            TextViewBindingAdapter.setText(this.thirdText, androidxDatabindingViewDataBindingSafeUnboxItemViewModelCartSummaryDeliveryItemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
