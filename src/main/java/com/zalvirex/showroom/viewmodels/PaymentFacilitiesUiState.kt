/*
 * Immutable UI state pairing optional styled text and icon with visibility flags, plus a
 * simulation link.
 */
package com.zalvirex.showroom.viewmodels

import android.text.Spanned

data class PaymentFacilitiesUiState(
    val text: Spanned?,
    val showText: Boolean,
    val icon: String?,
    val showIcon: Boolean,
    val showInfo: Boolean,
    val linkSimulation: String?,
)
