package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Scaffold on the level 1 background with the Omega snackbar. When no topBar is given but a
 * title or onBackClick is, a top app bar with that title and a back arrow is drawn.
 * topBarContent, topBarTitle and onBack, or onBackPressed, are other names some screens use for
 * topBar, title and onBackClick. The system back is left to the screen and its dispatcher.
 */
@OmegaComposableApi
@Composable
fun OmegaScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    topBarTitle: (@Composable () -> Unit)? = null,
    topBarContent: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val topBar = topBar ?: topBarContent
    val title = title ?: topBarTitle
    val onBackClick = onBackClick ?: onBack ?: onBackPressed
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar ?: {
            if (title != null || onBackClick != null) {
                TopAppBar(
                    title = { title?.invoke() },
                    navigationIcon = onBackClick?.let {
                        { IconButton(onClick = it) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
                    },
                    backgroundColor = OmegaAppTheme.colors.backgroundLvl1,
                    contentColor = OmegaAppTheme.colors.pictoDefaultBlack,
                )
            }
        },
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        snackbarHost = { OmegaSwipeableSnackbarHost(hostState = it) },
        backgroundColor = OmegaAppTheme.colors.backgroundLvl1,
        content = content,
    )
}
