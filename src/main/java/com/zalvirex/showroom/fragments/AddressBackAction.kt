/*
 * Function object that, when called, passes a back press to the given OnBackPressedDispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

internal class AddressBackAction(
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
