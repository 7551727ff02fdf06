package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

internal class BackPressAction(
    private val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
    /**
     * Goes through the dispatcher so its enabled callbacks handle back before the default
     * behaviour.
     */
    override operator fun invoke() {
        dispatcher.onBackPressed()
    }
}
