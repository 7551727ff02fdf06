/*
 * Handles back presses on the delivery screen by popping the fragment's navigation back stack.
 * When there is no entry to pop, it finishes the host activity instead.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

internal class BackPressedCallbackHandler(
    private val fragment: DeliveryFragment,
    private val activity: FragmentActivity
) : Function1<OnBackPressedCallback, Unit> {

    override operator fun invoke(callback: OnBackPressedCallback) {
        val popped = fragment.findNavController().popBackStack()
        if (!popped) {
            activity.finish()
        }
    }
}
