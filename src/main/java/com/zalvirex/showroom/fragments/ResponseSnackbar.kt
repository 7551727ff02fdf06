/*
 * Shows a response's status message as a short snackbar, and shows nothing when the status or its
 * message is null.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.cybevel.core.exposed.models.Response

suspend fun ScaffoldState.showResponseSnackbar(response: Response<*>) {
	val message = response.status?.message ?: return
	snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
