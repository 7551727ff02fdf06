/*
 * Shows an SRP error's message as a short snackbar, and returns without showing one when message()
 * yields null.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.common.models.SRPError

suspend fun ScaffoldState.showSrpErrorSnackbar(error: SRPError) {
	val message = error.message() ?: return
	snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
