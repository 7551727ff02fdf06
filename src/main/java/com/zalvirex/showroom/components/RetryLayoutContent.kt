/*
 * Renders a full-screen error state. SrpErrorContent passes a non-null SRPError to ErrorRetry,
 * which also accepts null. ErrorRetry stacks a message above a retry button. Pressing the button
 * only calls onRetry, so any reload must happen in the caller.
 */
package com.zalvirex.showroom.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.core.common.models.SRPError
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaText

@Suppress("UNCHECKED_CAST")
@Composable
fun SrpErrorContent(error: SRPError, onRetry: () -> Unit) {
	// Forwards the error and retry callback to ErrorRetry unchanged.
	ErrorRetry(error = error, onRetry = onRetry)
}

/**
 * The error's message (or the default one) above a retry button, centred in the available space.
 */
@Composable
fun ErrorRetry(error: SRPError?, onRetry: () -> Unit) {
	// The 16dp gaps separate the text from the button, and CenterVertically keeps the pair
	// together in the middle of the screen.
	Column(
		modifier = Modifier.fillMaxSize().padding(24.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The text falls back in order: displayMessage if non-null, then message, then the default
		// string. A null error goes straight to the default.
		OmegaText(
			text = error?.displayMessage ?: error?.message ?: stringResource(R.string.error_default_error_message),
			textAlign = TextAlign.Center,
		)
		OmegaButton(text = stringResource(R.string.home_error_retry), onClick = onRetry)
	}
}
