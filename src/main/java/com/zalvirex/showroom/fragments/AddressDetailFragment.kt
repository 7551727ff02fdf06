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
 * Address form: new address, or the one of extra_address_id when editing.
 */
class AddressDetailFragment : BaseShowroomFragment() {

    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = AddressFirstArgs(arguments)
        return ComposeView(requireContext()).apply {
            setComposeContent { dispatcher ->
                AppTheme {
                    AddressDetailFragmentScreen(
                        addressDetailAndroidViewModel = addressDetailAndroidViewModel,
                        addressId = args.addressId,
                        sectionId = args.geoCountryId,
                        isNewUser = args.isFirstAddress,
                        dispatcher = dispatcher,
                        navigate = { findNavController().navigate(it) }
                    )
                }
            }
        }
    }
}
