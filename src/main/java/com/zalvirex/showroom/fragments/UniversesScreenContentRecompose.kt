/*
 * Holds every argument that UniversesScreenContent takes and forwards them when invoked, so the
 * whole screen content can be passed where a no-argument composable is expected.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.zalvirex.showroom.viewmodels.MenuViewModel
import com.cybevel.core.common.models.SRPError

class UniversesScreenContentRecompose(
    private val universes: MenuViewModel?,
    private val showSearchBar: Boolean,
    private val loading: Int,
    private val initError: SRPError?,
    private val scaffoldState: ScaffoldState,
    private val onBackClick: () -> Unit,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so this order must match UniversesScreenContent's
        // parameters. onBackClick and onRetry share the type () -> Unit, so swapping them would
        // still compile.
        UniversesScreenContent(universes,
            showSearchBar,
            loading,
            initError,
            scaffoldState,
            onBackClick,
            onUniverseClicked,
            onRetry)
    }
}
