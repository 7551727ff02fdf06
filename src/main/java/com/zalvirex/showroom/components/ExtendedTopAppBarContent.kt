/*
 * Stacks a top app bar above caller-supplied bottom content in a horizontally centered column. The
 * back handler, back visibility and center slot pass straight through to TopAppBar.
 */
package com.zalvirex.showroom.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class ExtendedTopAppBarContent(
    private val onBackClick: () -> Unit,
    private val showBack: Boolean,
    private val centerContent: @Composable () -> Unit,
    private val bottomContent: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Zero elevation means no shadow is drawn between the bar and bottomContent below it.
            TopAppBar(
                onBackClick = onBackClick,
                showBack = showBack,
                elevation = 0.dp,
                centerContent = centerContent
            )

            bottomContent()
        }
    }
}
