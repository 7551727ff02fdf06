package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

private suspend fun showSponsorshipError(
    scaffoldState: ScaffoldState,
    error: SRPError,
) {
    // An error without a message shows no snackbar and returns silently.
    val message = error.message() ?: return
    scaffoldState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
