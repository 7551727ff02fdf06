package com.zalvirex.showroom.fragments

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.quadatro.store.databinding.RelayItemBinding
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

// Callbacks DeliveryFragment hands to its rows, sheets and back button.

/** Back goes up the delivery graph; with nowhere to go, the activity closes. */
internal class DeliveryBackPressedHandler(private val fragment: DeliveryFragment, private val activity: FragmentActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!fragment.findNavController().navigateUp()) activity.finish()
    }
}

/** A tap on an address card (tablets) folds or unfolds its details. */
internal class AddressCardClickListener(private val card: RelayItemBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        card.container.isVisible = !card.container.isVisible
    }
}

/** A tap on an address row opens the choice of addresses of its kind. */
internal class DeliveryAddressSelected(private val fragment: DeliveryFragment, private val type: AddressType) : (DeliveryAddressItem) -> Unit {
    override fun invoke(address: DeliveryAddressItem) = fragment.addressesClick(type)
}

/** The phone typed on the delivery address row is the one sent with the order. */
internal class DeliveryAddressEdit(private val fragment: DeliveryFragment) : (String) -> Unit {
    override fun invoke(phone: String) {
        fragment.viewModel.addressForm?.phone = phone
    }
}

/**
 * An address chosen in the addresses sheet: a delivery address reloads the deliveries for it, a
 * billing address becomes the billing one.
 */
internal class DeliveryAddressSelectedCallback(private val fragment: DeliveryFragment, private val type: AddressType) : (DeliveryAddressItem) -> Unit {
    override fun invoke(address: DeliveryAddressItem) {
        val id = address.id ?: return
        val viewModel = fragment.viewModel
        when (type) {
            AddressType.DELIVERY -> {
                if (viewModel.isBillingAddressChecked) viewModel.savedState["billingAddressId"] = id
                when (fragment.mode) {
                    DeliveryType.CLASSIC -> {
                        viewModel.selectedDeliveryId = id
                        viewModel.loadDeliveries(id)
                    }
                    DeliveryType.MARKETPLACE -> {
                        viewModel.selectedRelayId = id
                        viewModel.resetSelection(DeliveryType.MARKETPLACE)
                        viewModel.loadMarketplaceDeliveries(id)
                    }
                }
            }
            AddressType.BILLING -> {
                viewModel.savedState["billingAddressId"] = id
                fragment.bindAddress(true)
            }
        }
    }
}

/** Editing an address from the sheet opens the address form for it. */
internal class DeliveryAddressEditCallback(private val fragment: DeliveryFragment) : (DeliveryAddressItem, AddressType) -> Unit {
    override fun invoke(address: DeliveryAddressItem, type: AddressType) {
        AddressCreationNavigator(fragment)(address.id ?: -1L, type)
    }
}

/** The sheet is forgotten once closed. */
internal class DeliveryAddressDismissCallback(private val fragment: DeliveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.addressesSheet = null
    }
}

/** A tap on an option's card chooses it, as its radio does. */
internal class DeliveryOptionDetailListener(private val fragment: DeliveryFragment) : (DeliveryOptionViewModel) -> Unit {
    override fun invoke(option: DeliveryOptionViewModel) = fragment.selectDeliveryOption(option, -2L)
}

/** A merchant's relay option chosen from its row. */
internal class DeliveryOptionChosenListener(private val fragment: DeliveryFragment) : (DeliveryOptionViewModel, Long) -> Unit {
    override fun invoke(option: DeliveryOptionViewModel, merchantId: Long) = fragment.selectDeliveryOption(option, merchantId)
}

/** A merchant's relay option without a relay yet: the relay points of that delivery open. */
internal class DeliveryOptionRelayListener(private val fragment: DeliveryFragment) : (DeliveryOptionViewModel, Long?) -> Unit {
    override fun invoke(option: DeliveryOptionViewModel, merchantId: Long?) {
        fragment.viewModel.pendingOption = option
        fragment.findNavController().navigate(
            DeliveryToMpRelaysDirections(true, fragment.viewModel.selectedRelayId ?: -1L, merchantId ?: -1L)
        )
    }
}

