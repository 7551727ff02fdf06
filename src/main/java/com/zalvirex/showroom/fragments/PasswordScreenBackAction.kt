/*
 * Zero-argument callback that forwards a back action to the given back-press dispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

private class PasswordScreenBackAction(
	val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
	override fun invoke() {
		dispatcher.onBackPressed()
	}
}
