/*
 * Shows an error's message in a short snackbar on the given scaffold, suspending until the
 * snackbar is dismissed.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

internal suspend fun showErrorSnackbar(
    error: SRPError,
    scaffoldState: ScaffoldState
) {
    // A null message ends the call early, so no snackbar is shown.
    val txtError = error.message() ?: return
    scaffoldState.snackbarHostState.showSnackbar(txtError, duration = SnackbarDuration.Short)
}
