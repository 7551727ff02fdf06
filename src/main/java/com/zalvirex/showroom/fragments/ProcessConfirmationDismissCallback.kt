package com.zalvirex.showroom.fragments

// Clears the summary bottom sheet reference once processConfirmation's sheet is dismissed
internal class ProcessConfirmationDismissCallback(private val fragment: DeliveryFragment) : Function0<Unit> {
    override fun invoke() {
        // Drops the reference so a later confirmation does not dismiss an already closed sheet.
        fragment.navigator = null
    }
}
