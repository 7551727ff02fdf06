/*
 * Chooses what follows a marketplace delivery confirmation from two flags. Without an alert and
 * without orders, it navigates through Vortex to the model's action with a marketplace flag set.
 * Without an alert but with orders, it shows a summary bottom sheet held in the fragment's
 * navigator. With an alert, it shows an alert dialog.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import com.quadatro.store.StoreHelpers.failPromise
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.DeliveryAlertViewModel
import com.zalvirex.showroom.viewmodels.DeliveryConfirmViewModel
import com.zalvirex.showroom.viewmodels.MPDeliverySummary2
import com.cybevel.vortex.exposed.Vortex

// Function reference to DeliveryFragment.processMPConfirm
internal class ProcessMPConfirmHandler(private val fragment: DeliveryFragment) : Function1<DeliveryConfirmViewModel, Unit> {
    override fun invoke(viewModelModel: DeliveryConfirmViewModel) {
        when {
            !viewModelModel.hasAlert -> when {
                // Needs both a context and a non-null action; if either is missing, nothing
                // happens and pendingOption stays as it was.
                viewModelModel.hasOrders.not() -> fragment.context?.run {
                    viewModelModel.action?.also { action ->
                        fragment.viewModel.pendingOption = null
                        // The extras bundle carries extra_is_marketplace = true under the
                        // EXTRA_BUNDLE key, and failPromise wraps the call with this context.
                        failPromise(
                            this,
                            Vortex.get(action).setExtras("com.cybevel.vortex.EXTRA_BUNDLE", Bundle().apply { putBoolean("extra_is_marketplace", true) }).from(this).done(m0.z(this))
                        )
                    }
                }
                viewModelModel.hasOrders -> {
                    // A null summaryViewModel leaves items and both prices null.
                    val orders = viewModelModel.summaryViewModel?.orders?.map {
                        MPDeliverySummary2(
                            it
                        )
                    }
                    // Replaces any earlier sheet in navigator, dismissing it first.
                    fragment.navigator?.also { it.dismissBottomSheetSafely(fragment.childFragmentManager) }
                    val action = MPDeliverySummaryBottomSheet(
                        items = orders,
                        action = viewModelModel.action,
                        orderPrice = viewModelModel.summaryViewModel?.totalOrder,
                        deliveryPrice = viewModelModel.summaryViewModel?.totalDelivery,
                        onDismiss = MPConfirmDismissCallback(fragment)
                    )
                    fragment.navigator = action
                    action.showDialogSafely(fragment.childFragmentManager, "MPDeliverySummaryBottomSheet")
                }
            }
            viewModelModel.hasAlert -> {
                // Only a DeliveryAlertViewModel leads to a dialog; a null alert or another type is
                // ignored even though hasAlert is true.
                when (val it = viewModelModel.alertViewModel) {
                    is DeliveryAlertViewModel -> {
                        getPulsar().log("MPDeliveryFragment - alertDialog")
                        val callback = BindAlertCallback(fragment)
                        MPDeliveryAlertDialog(it, callback).also { dialog ->
                            dialog.showDialogSafely(fragment.childFragmentManager, "DELIVERY_ALERT_DIALOG")
                        }
                    }
                }
            }
        }
    }
}
