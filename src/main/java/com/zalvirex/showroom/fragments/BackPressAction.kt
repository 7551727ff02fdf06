/*
 * Adapts an OnBackPressedDispatcher into a no-argument callback that fires its back-press
 * handling.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

internal class BackPressAction(
    private val dispatcher: OnBackPressedDispatcher,
): () -> Unit {
    override fun invoke(): Unit = dispatcher.onBackPressed()
}
