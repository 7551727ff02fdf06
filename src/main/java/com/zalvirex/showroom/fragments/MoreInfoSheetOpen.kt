/*
 * Opens a ProductUrlBottomSheet for the option, with the option's more-info URL passed under the
 * EXTRA_URL key.
 */
package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class MoreInfoSheetOpen(private val fragment: DeliveryFragment) : Function1<DeliveryOptionViewModel, Unit> {
    override operator fun invoke(option: DeliveryOptionViewModel) {
        // This is null when the option has no moreInfoButton, and the bundle then carries the key
        // with a null value.
        val url = option.moreInfoButton?.action
        val dialog = ProductUrlBottomSheet()
        val args = bundleOf("com.zalvirex.showroom.EXTRA_URL" to url)
        dialog.arguments = args
        val fm = fragment.childFragmentManager
        // The sheet is shown on the child fragment manager under a fixed tag.
        showDialogSafely(dialog, fm, "DELIVERY_OPTION_MORE_INFOS_DIALOG")
    }
}
