/*
 * Turns a cart result into the next step of checkout, and does nothing without a context. A mixed
 * cart gets a summary bottom sheet built from the result's vpItems and prices, kept in the
 * fragment's navigator slot until its dismiss callback clears it. Any other cart routes through
 * Vortex.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.quadatro.store.StoreHelpers.failPromise
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.MPDeliverySummary2
import com.cybevel.vortex.exposed.Vortex

// Function reference to DeliveryFragment.processConfirmation
internal class ProcessConfirmationHandler(private val fragment: DeliveryFragment) : Function1<CartResultViewModel, Unit> {
    override fun invoke(model: CartResultViewModel) {
        fragment.context?.run {
            when {
                fragment.viewModel.isMixedCart -> {
                    val fees = model.vpItems.map {
                        MPDeliverySummary2(
                            it
                        )
                    }
                    // Dismisses any sheet already held in navigator first, so an earlier one is
                    // not left open behind the new one.
                    fragment.navigator?.also { it.dismissBottomSheetSafely(fragment.childFragmentManager) }
                    val listener = ProcessConfirmationDismissCallback(
                        fragment
                    )
                    val action = MPDeliverySummaryBottomSheet(
                        items = fees,
                        action = model.paymentUrl,
                        orderPrice = model.totalPrice,
                        deliveryPrice = model.shippingPrice,
                        onDismiss = listener
                    )
                    // Kept in navigator until ProcessConfirmationDismissCallback sets it back to
                    // null.
                    fragment.navigator = action
                    action.showDialogSafely(fragment.childFragmentManager, "MPDeliverySummaryBottomSheet")
                }
                !fragment.viewModel.isMixedCart -> {
                    // With displayRecap true the route is the summary string resource, and with
                    // false the payment URL is used directly.
                    val route = if (model.displayRecap) getString(R.string.ROUTE_BP_APP_DELIVERY_SUMMARY) else model.paymentUrl
                    failPromise(
                        this,
                        Vortex.get(route).from(fragment).done(
                            m0.z(this)
                        )
                    )
                }
            }
        }
    }
}
