/*
 * Shows the error's message in a short snackbar, or returns at once when the error has no message;
 * the call suspends until the snackbar is dismissed.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

internal suspend fun showSponsorshipDetailError(
    scaffoldState: ScaffoldState,
    error: SRPError,
) {
    val message = error.message() ?: return
    scaffoldState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
