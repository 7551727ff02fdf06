/*
 * Lays out the given sheet content in a Column stacked from the top, with a plain Modifier, so the
 * column takes only the size its children need.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SheetLayoutContent(
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            content = content,
        )
    }
}
