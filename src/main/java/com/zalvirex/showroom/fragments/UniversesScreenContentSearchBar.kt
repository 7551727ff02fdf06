/*
 * Optional search bar for the screen. When showSearchBar is false nothing is composed. Otherwise a
 * padded UniversesSearchBar opens search through the given context when tapped.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal class UniversesScreenContentSearchBar(
    private val showSearchBar: Boolean,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Search bar
        if (showSearchBar)
            // Uses the theme's list margin at the start and end and 6dp below. Clicks go to
            // UniversesScreenContentSearchClick.
            UniversesSearchBar(
                modifier = androidx.compose.ui.Modifier.padding(
                    start = OmegaAppTheme.dimensions.activityHorMarginList8dp,
                    end = OmegaAppTheme.dimensions.activityHorMarginList8dp,
                    bottom = 6.dp,
                ),
                onSearchBarClicked = UniversesScreenContentSearchClick(context),
            )
    }
}
