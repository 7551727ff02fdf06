/*
 * A back-click callback that calls the held dispatcher's onBackPressed each time it is invoked.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher

internal class SponsorshipDetailBackAction(
    private val `$dispatcher`: OnBackPressedDispatcher,
) : () -> Unit {
  override fun invoke(): Unit = `$dispatcher`.onBackPressed()
}
