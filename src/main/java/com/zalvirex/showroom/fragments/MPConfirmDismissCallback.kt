package com.zalvirex.showroom.fragments

// Clears the summary bottom sheet reference once processMPConfirm's sheet is dismissed
internal class MPConfirmDismissCallback(private val fragment: DeliveryFragment) : Function0<Unit> {
    override fun invoke() {
        // Null means no sheet is tracked, so the next confirmation skips the dismissal.
        fragment.navigator = null
    }
}
