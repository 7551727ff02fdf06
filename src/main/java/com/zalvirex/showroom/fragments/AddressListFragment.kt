package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme
import com.zalvirex.showroom.viewmodels.AddressFirstArgs

/**
 * The account's addresses; edit opens the detail screen on one, new opens the search.
 */
class AddressListFragment : BaseShowroomFragment() {

    // Its own: the detail screen shares the activity's and takes a value of addressListLiveData as "saved, back to the list".
    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = AddressFirstArgs(arguments)
        return ComposeView(requireContext()).apply {
            setComposeContent { dispatcher ->
                AppTheme {
                    AddressListFragmentScreen(
                        addressDetailAndroidViewModel = addressDetailAndroidViewModel,
                        editClick = { address ->
                            findNavController().navigate(
                                R.id.address_detail_fragment,
                                bundleOf("extra_address_id" to address.id, "extra_delivery_is_edit_address" to true, "extra_address_source" to args.addressSource)
                            )
                        },
                        newClick = { findNavController().navigate(R.id.address_geo_fragment, arguments) },
                        source = args.addressSource,
                        dispatcher = dispatcher
                    )
                }
            }
        }
    }
}
