/*
 * Renders one dot of a lazy-list dots indicator: the class holds the selected index, and its
 * LazyItemScope invoke draws a 10dp circle for each item index.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal class DotsIndicatorItem(private val selectedIndex: Int) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Only an exact match gets the active color; with selectedIndex 2, items 0, 1 and 3 get
        // the inactive color.
        val color = when (index) {
            selectedIndex -> OmegaAppTheme.colors.assetsBulletPointActive
            else -> OmegaAppTheme.colors.assetsBulletPointInactive
        }
        Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(color))
    }
}
