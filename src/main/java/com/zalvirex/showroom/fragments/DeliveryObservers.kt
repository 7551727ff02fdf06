package com.zalvirex.showroom.fragments

import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.DeliveryMergedData

// Observers DeliveryFragment registers on its view model in onViewCreated.

/** Shows the loading dialog while any request runs (the count is above 0) and closes it after. */
internal class DeliveryLoadingObserver(private val fragment: DeliveryFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        if ((count ?: 0) > 0) {
            if (fragment.loadingDialog == null && fragment.isAdded) {
                fragment.loadingDialog = LoadingDialog().also { it.show(fragment.childFragmentManager, "LoadingDialog") }
            }
        } else {
            fragment.loadingDialog?.dismissAllowingStateLoss()
            fragment.loadingDialog = null
        }
    }
}

internal class DeliveryErrorObserver(private val fragment: DeliveryFragment) : (SRPError?) -> Unit {
    override fun invoke(error: SRPError?) {
        error?.let { c.U(fragment.view, it.message(), 0, false, 6) }
    }
}

internal class DeliveriesObserver(private val fragment: DeliveryFragment) : (DeliveryMergedData) -> Unit {
    override fun invoke(data: DeliveryMergedData) = fragment.processDeliveries(data)
}

internal class MarketplaceDeliveriesObserver(private val fragment: DeliveryFragment) : (DeliveryMergedData) -> Unit {
    override fun invoke(data: DeliveryMergedData) = fragment.processDeliveries(data)
}

internal class AddressesUpdateObserver(private val fragment: DeliveryFragment) : (Boolean?) -> Unit {
    override fun invoke(updated: Boolean?) {
        if (updated != null) fragment.bindAddress(updated)
    }
}

internal class PaymentRequestObserver(private val fragment: DeliveryFragment) : (Boolean) -> Unit {
    override fun invoke(request: Boolean) {
        if (request) fragment.createPaymentRequest()
    }
}

internal class NavigationEventObserver(private val fragment: DeliveryFragment) : (Int?) -> Unit {
    override fun invoke(actionId: Int?) {
        actionId?.let { fragment.findNavController().navigate(it) }
    }
}
