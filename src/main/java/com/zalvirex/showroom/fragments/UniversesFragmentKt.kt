/*
 * Builds the Compose universes screen. UniversesScreen collects loading, menu, error and
 * search-bar state from a UniversesAndroidViewModel, wires the error and universe streams to
 * effects, and starts the screen's init effect. UniversesScreenContent shows a scaffold with an
 * optional search bar, then either a list of menu items or a retry view, with a loading overlay on
 * top. Each item click travels back up as the item and its row index to the view model's
 * openUniverse.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalvirex.showroom.androidviewmodels.UniversesAndroidViewModel
import com.zalvirex.showroom.components.ErrorRetry
import com.zalvirex.showroom.components.ExtendedTopAppBar
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.extensions.openSearch
import com.zalvirex.showroom.components.LiveDataEffects
import com.zalvirex.showroom.theme.isTablet
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.zalvirex.showroom.viewmodels.MenuViewModel
import com.cybevel.core.common.models.SRPError
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlin.jvm.internal.Ref

/**
 * Draws one menu item as clickable text. The click modifier comes before padding, so the padded
 * area also reacts. The text colour is the item's dark or light colour, chosen by the system
 * theme, or the theme's primary black when the item has no colours.
 */
@Composable
fun SubuniverseItem(
    index: Int,
    universe: MenuItemViewModel,
    onUniverseClicked: (MenuItemViewModel, row: Int) -> Unit,
) {
    OmegaText(
        text = universe.label,
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onUniverseClicked(universe, index)
            }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        color = universe.colors?.let {
            if (isSystemInDarkTheme()) {
                it.darkColor
            } else {
                it.lightColor
            }
        } ?: OmegaAppTheme.colors.textPrimaryBlack,
        fontSize = 16.sp,
    )
}

/**
 * Wraps a menu item in a full-width card with square corners. The card's height follows its width
 * through a fixed aspect ratio.
 */
@Composable
fun UniverseItem(
    modifier: Modifier = Modifier,
    index: Int,
    universe: MenuItemViewModel,
    onUniverseClicked: (universe: MenuItemViewModel, row: Int) -> Unit,
) {
    // The ratio is remembered without a key, so it is fixed at first composition. Example: a
    // 345dp-wide phone card is 345 / 4.3125 = 80dp tall, and a 700dp tablet card is 700 / 8.75 =
    // 80dp tall.
    val tablet = isTablet()
    // Tablets use a wider item ratio
    val aspectRatio =
        remember { if (tablet) 8.75f else 4.3125f }
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 4.dp,
    ) {
        Box(modifier = Modifier.aspectRatio(aspectRatio)) {
            SubuniverseItem(
                index,
                universe,
                onUniverseClicked,
            )
        }
    }
}

/**
 * itemsIndexed supplies each item's list position, which becomes the row passed to the click
 * callback. Items have no key, so they are tracked by position.
 */
@Composable
fun UniversesGrid(
    universes: List<MenuItemViewModel>,
    onUniverseClicked: (MenuItemViewModel, row: Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = OmegaAppTheme.dimensions.activityHorMarginList8dp,
            vertical = 12.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        itemsIndexed(universes) { index, universe ->
            UniverseItem(
                index = index,
                universe = universe,
                onUniverseClicked = onUniverseClicked,
            )
        }
    }
}

/**
 * loading starts at 0 until the first emission, and the other states are null until then. A null
 * menu state hides the search bar.
 */
@Composable
fun UniversesScreen(
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val viewModel = viewModel<UniversesAndroidViewModel>()
    val loading by viewModel.loadingState.observeAsState(0)
    val openState by viewModel.openState.observeAsState()
    val menuState by viewModel.menuState.observeAsState()
    val universeState by viewModel.universeState.observeAsState()

    // Errors show as a snackbar; each opened universe is routed from this composition's context.
    LiveDataEffects(viewModel.errorState, UniversesScreenSnackbarEffect(scaffoldState))
    LiveDataEffects(viewModel.universesState, UniversesScreenNavigateEffect(context))

    // Arguments are positional: openState fills the menu parameter and universeState fills the
    // error parameter, so a null openState shows the retry view.
    UniversesScreenContent(
        openState,
        menuState?.showSearchBar == true,
        loading,
        universeState,
        scaffoldState,
        onBackClick,
        viewModel::openUniverse,
        { viewModel.loadMenu() },
    )
    // Keyed on the view model, so the screen is tracked and the menu loads once per view model
    // instance, not on every recomposition. Retry calls the same loadMenu.
    LaunchedEffect(viewModel, UniversesScreenInitEffect(context, viewModel))
}

@Composable
fun UniversesScreenContent(
    menu: MenuViewModel?,
    showSearchBar: Boolean,
    loading: Int,
    error: SRPError?,
    scaffoldState: ScaffoldState,
    onBackClick: () -> Unit,
    onUniverseClicked: (universe: MenuItemViewModel, row: Int) -> Unit,
    onRetry: () -> Unit,
) {
    // Read here because the search click lambda runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    OmegaScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            // The search bar sits under the title; with showSearchBar false that slot stays empty.
            ExtendedTopAppBar(false, onBackClick = onBackClick, title = UniversesFragmentLambda2.INSTANCE) {
                if (showSearchBar) {
                    UniversesSearchBar(
                        modifier = Modifier.padding(
                            start = OmegaAppTheme.dimensions.activityHorMarginList8dp,
                            end = OmegaAppTheme.dimensions.activityHorMarginList8dp,
                            bottom = 6.dp,
                        ),
                        onSearchBarClicked = { transitionView ->
                            org.slf4j.helpers.c.z(context)?.openSearch(transitionView, null)
                        },
                    )
                }
            }
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Without a menu the error view is shown, even when error is null.
                if (menu != null) {
                    UniversesGrid(
                        universes = menu.items,
                        onUniverseClicked = onUniverseClicked,
                    )
                } else {
                    ErrorRetry(error = error, onRetry = onRetry)
                }
                // The loading indicator is composed over either state.
                LoadingCompose(loading)
            }
        },
    )
}

/**
 * Turns off Material's minimum touch target enforcement for the bar's content, so its controls
 * keep their own size instead of being padded up. The remembered Ref keeps the same holder across
 * recompositions, and writing to it does not trigger recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UniversesSearchBar(
    modifier: Modifier = Modifier,
    onSearchBarClicked: (View?) -> Unit,
) {
    // The label's view, stored by the icon row and handed to the click as the transition view.
    val transitionView = remember { Ref.ObjectRef<View?>() }

    // UniversesSearchBarSurface returns a composable lambda, which the trailing () invokes inside
    // the provider so the override applies to it.
    CompositionLocalProvider(
        LocalMinimumTouchTargetEnforcement provides false,
        content = { UniversesSearchBarSurface(modifier, onSearchBarClicked, transitionView)() },
    )
}
