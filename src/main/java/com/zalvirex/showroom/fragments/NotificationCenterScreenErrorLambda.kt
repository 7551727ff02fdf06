/*
 * Shows an error as a short snackbar through the given ScaffoldState, suspending while the
 * snackbar is shown. An error whose message() returns null shows nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

class NotificationCenterScreenErrorLambda(private val scaffoldState: ScaffoldState): suspend (SRPError) -> Unit {
    override suspend fun invoke(error: SRPError) {
        error.message()?.also {
            scaffoldState.snackbarHostState.showSnackbar(
                message = it,
                duration = SnackbarDuration.Short
            )
        }
    }

}
