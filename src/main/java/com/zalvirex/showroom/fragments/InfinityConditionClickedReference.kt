/*
 * Handles a tap on an infinity offer's condition text. It logs and tracks the tap, then replaces
 * any open condition bottom sheet with a new one bound to that offer.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel

internal class InfinityConditionClickedReference(private val receiver: MPCartFragment) : (MPInfinityViewModel) -> Unit {
    override fun invoke(infinity: MPInfinityViewModel) {
        val fragment = this.receiver as MPCartFragment
        getPulsar().log("MPCartFragment - onTextClick")
        val cartState = fragment.viewModel.cartState.value
        // The tracking category gets the Mix suffix only when the current cart state exists and
        // its isMix is true.
        SDKTracker.analyticsEventTracker(
            if (cartState != null && cartState.isMix) "Recommandation|Panier 1 Mix" else "Recommandation|Panier 1",
            "Infinity",
            "Infinity| " + infinity.tracking
        )
        // Any sheet still referenced is dismissed before the new one takes its place. The new
        // sheet's dismiss callback clears the reference again.
        fragment.infinityConditionBottomSheet?.dismissBottomSheetSafely(fragment.childFragmentManager)
        val sheet = MPInfinityConditionBottomSheet()
        sheet.viewModel = infinity
        sheet.dismissCallback = { fragment.infinityConditionBottomSheet = null }
        fragment.infinityConditionBottomSheet = sheet
        sheet.showDialogSafely(fragment.childFragmentManager, "MPInfinityConditionBottomSheet")
    }
}
