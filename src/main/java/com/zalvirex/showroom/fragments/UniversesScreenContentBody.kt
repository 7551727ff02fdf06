/*
 * Chooses the screen body. When the menu has loaded it shows the item grid, otherwise an error
 * view with a retry action. In both cases a loading indicator is composed after the main content.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.components.ErrorRetry
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.zalvirex.showroom.viewmodels.MenuViewModel
import com.cybevel.core.common.models.SRPError

internal class UniversesScreenContentBody(
    private val universes: MenuViewModel?,
    private val onUniverseClicked: (universe: MenuItemViewModel, index: Int) -> Unit,
    private val initError: SRPError?,
    private val onRetry: () -> Unit,
    private val loading: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        // Only a null menu selects the error branch, whatever initError holds. If both are null,
        // ErrorRetry receives a null error.
        if (universes != null) {
            // Grid
            UniversesGrid(
                universes.items,
                onUniverseClicked = onUniverseClicked,
            )
        } else {
            // Backend error
            ErrorRetry(
                error = initError,
                onRetry = onRetry,
            )
        }
        // Loading indicator
        LoadingCompose(loading)
    }
}
