package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme
import com.zalvirex.showroom.viewmodels.AddressFirstArgs

/**
 * Address search with autocomplete; a picked or new address goes on to the detail screen.
 */
class AddressGeoFragment : BaseShowroomFragment() {

    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = AddressFirstArgs(arguments)
        // The account's route opens these screens without a source.
        val toDetail = { street: String?, city: String?, zip: String? ->
            navigateToAddressDetail(
                findNavController(), args.addressSource ?: "account", street, city, zip,
                args.isFirstAddress, args.isMarketplace, args.deliveryType.type, args.mpDeliveryId,
                args.hasCartInfo, addressDetailAndroidViewModel.countryLiveData.value?.code,
                args.addressType.type
            )
        }
        return ComposeView(requireContext()).apply {
            setComposeContent { dispatcher ->
                AppTheme {
                    AddressGeoFragmentScreen(
                        addressDetailAndroidViewModel = addressDetailAndroidViewModel,
                        selectAddress = { toDetail(it.street, it.city, it.postalCode) },
                        createAddress = { toDetail(null, null, null) },
                        dispatcher = dispatcher
                    )
                }
            }
        }
    }
}
