/*
 * Draws a centered horizontal row of count indicator dots spaced 4 dp apart. Each position's index
 * is passed along with selectedIndex to DotsIndicatorItem, which renders that dot.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DotsIndicator(
    count: Int,
    selectedIndex: Int,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    ) {
        // One entry is created per index from 0 until count, so a count of zero leaves the row
        // empty.
        items(count) {
            // A fresh DotsIndicatorItem is built for every index, and its invoke is called with
            // that index.
            with(DotsIndicatorItem(selectedIndex = selectedIndex)) { invoke(it) }
        }
    }
}

@Preview(name = "Dots Indicator - Preview")
@Composable
fun DotsIndicatorPreview() {
    // Five dots, with index 1, the second dot, as the selected one.
    DotsIndicator(count = 5, selectedIndex = 1)
}
