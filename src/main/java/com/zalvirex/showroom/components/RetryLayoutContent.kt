package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable

import com.cybevel.core.common.models.SRPError

@Suppress("UNCHECKED_CAST")
@Composable
fun SrpErrorContent(error: SRPError, onRetry: () -> Unit) {
	// Forwards the error and retry callback to RetryLayout unchanged.
	RetryLayout(error = error, onRetry = onRetry)
}
