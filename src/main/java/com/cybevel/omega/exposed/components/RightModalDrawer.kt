/*
 * Offers a Material modal drawer that opens from the right edge instead of the left. Every styling
 * and state parameter is passed unchanged to ModalDrawer, with the same defaults. The direction is
 * flipped once around the whole drawer and flipped back inside each content slot, so only the
 * drawer's side changes. A preview shows it open with empty content.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalDrawer
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * drawerState is remembered at this call site unless one is passed, so a caller that opens or
 * closes the drawer from code has to supply its own state.
 */
@Composable
fun RightModalDrawer(
    drawerContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    scrimColor: Color = DrawerDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    // An Rtl layout direction opens the drawer from the right; the drawer and screen content are switched back to Ltr.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ModalDrawer(
            drawerState = drawerState,
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Without this inner provider, rows, icons and text inside the drawer panel
                    // would be laid out mirrored, right to left.
                    drawerContent()
                }
            },
            gesturesEnabled = gesturesEnabled,
            modifier = modifier,
            drawerShape = drawerShape,
            drawerElevation = drawerElevation,
            drawerBackgroundColor = drawerBackgroundColor,
            drawerContentColor = drawerContentColor,
            scrimColor = scrimColor,
            content = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The main screen gets the same restore, so its layout is unaffected by the
                    // outer Rtl used to place the drawer.
                    content()
                }
            },
        )
    }
}

@Preview(
    name = "RightModalDrawer Light",
    showBackground = true,
    group = "RightModalDrawer"
)
@Composable
private fun RightModalDrawerPreview() {
    // Starts open, so the preview shows the drawer panel at the right edge with the scrim over the
    // empty content.
    RightModalDrawer(
        drawerContent = {},
        drawerState = rememberDrawerState(DrawerValue.Open),
        content = {}
    )
}
