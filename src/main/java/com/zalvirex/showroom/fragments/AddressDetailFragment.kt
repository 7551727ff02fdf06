package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme
import com.zalvirex.showroom.viewmodels.AddressFirstArgs

/**
 * Address form: new address, or the one of extra_address_id when editing.
 */
class AddressDetailFragment : BaseShowroomFragment() {

    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = AddressFirstArgs(arguments)
        addressDetailAndroidViewModel.street = args.geoStreet
        addressDetailAndroidViewModel.city = args.geoCity
        addressDetailAndroidViewModel.postalCode = args.geoZip
        return ComposeView(requireContext()).apply {
            setComposeContent { dispatcher ->
                AppTheme {
                    AddressDetailFragmentScreen(
                        addressDetailAndroidViewModel = addressDetailAndroidViewModel,
                        addressId = args.addressId,
                        sectionId = args.geoCountryId,
                        comingFromGeo = args.isComingGeo,
                        dispatcher = dispatcher,
                        navigate = { onAddressSaved(args) }
                    )
                }
            }
        }
    }

    /** Back to the delivery screen that opened the address screens, else on to the account's addresses. */
    private fun onAddressSaved(args: AddressFirstArgs) {
        val controller = findNavController()
        if (args.addressSource == "delivery" || args.addressSource == "map") {
            controller.popBackStack(R.id.addresses, true)
        } else {
            controller.navigate(R.id.address_list_fragment, arguments, navOptions { popUpTo(R.id.addresses) { inclusive = true } })
        }
    }
}
