/*
 * Shows an SRPError's message as a short snackbar on the scaffold. Errors without a message show
 * nothing, and the call suspends until the snackbar goes away.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

internal class ErrorSnackbarHandler(private val scaffoldState: ScaffoldState) {
    suspend operator fun invoke(error: SRPError) {
        val message = error.message() ?: return
        scaffoldState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
