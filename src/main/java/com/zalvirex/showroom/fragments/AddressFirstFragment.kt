/*
 * Reads the navigation arguments in onCreate. It then builds a ComposeView that tracks an
 * analytics page, may navigate straight on to a pending destination, and shows AddressFirstScreen,
 * whose new-address action opens the geo screen.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.AddressFirstArgs

class AddressFirstFragment : BaseShowroomFragment() {

    /**
     * Assigned in onCreate and read in onCreateView, so it depends on the fragment lifecycle
     * calling onCreate first; reading it earlier throws.
     */
    private lateinit var addressBundle: AddressFirstArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressBundle = AddressFirstArgs(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The tracked label starts with the cart type taken from the arguments, so each cart
            // type produces its own page label.
            SDKTracker.analyticsTracker(
                "${addressBundle.cartType} / etape 2 : livraison / creation premiere adresse"
            )

            // When the arguments carry navDirections, navigation is triggered during view
            // creation, before the screen content is set; when they are null, the user stays on
            // this screen.
            addressBundle.navDirections?.let(findNavController()::navigate)

            setComposeContent { dispatcher ->
                AppTheme {
                    AddressFirstScreen(
                        onNewAddressClick = {
                            getPulsar().log("AddressFirstFragment - addNewAddressOnClickListener")
                            findNavController().navigate(addressBundle.toGeoDirections)
                        },
                        onBackPressedDispatcher = dispatcher
                    )
                }
            }
        }
    }
}
