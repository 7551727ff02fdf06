/*
 * Shows an error's message in a short snackbar on the scaffold. If message() returns null, the
 * method returns before any snackbar is requested.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

internal class UniversesScreenSnackbarEffect(
    private val scaffoldState: ScaffoldState,
) : suspend (SRPError) -> Unit {
    override suspend fun invoke(error: SRPError) {
        // showSnackbar suspends until the snackbar is dismissed, so this call does not return
        // right away.
        scaffoldState.snackbarHostState.showSnackbar(
            error.message() ?: return,
            duration = SnackbarDuration.Short,
        )
    }
}
