/*
 * Adapts an OnBackPressedDispatcher into a no-argument callback that triggers back handling.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

class BackClick(private val dispatcher: OnBackPressedDispatcher) : () -> Unit {

    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
