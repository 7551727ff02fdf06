/*
 * Shows the given text in a short snackbar, suspending the calling coroutine until it is
 * dismissed.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

internal suspend fun showMessageSnackbar(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
