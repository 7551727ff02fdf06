/*
 * Shows an error's message in a short snackbar and suspends until the snackbar is dismissed; an
 * error whose message() is null shows nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

internal suspend fun showErrorSnackbar(scaffoldState: ScaffoldState, error: SRPError) {
    error.message()?.let {
        scaffoldState.snackbarHostState.showSnackbar(
            message = it,
            duration = SnackbarDuration.Short
        )
    }
}
