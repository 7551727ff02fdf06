/*
 * Shows an error's message in a short snackbar, suspending until the snackbar is dismissed.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

suspend fun showSponsorshipError(scaffoldState: ScaffoldState, error: SRPError) {
    // A null message shows no snackbar.
    error.message()?.let {
        scaffoldState.snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Short)
    }
}
