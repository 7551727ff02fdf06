package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Both side slots use this width, so equal sides keep the center content centered in the bar. It
 * is a mutable top-level value, so a change affects every bar drawn afterwards.
 */
var iconWidth = 56.dp

@Preview("AppBar")
@Composable
fun AppBarPreview() {
    OmegaAppTheme {
    }
}

/**
 * This is a top bar compound by multiple composables like text or icons
 * @param centerContent define the content of the component.
 * @param modifier define the Modifier to be applied to the component Layout.
 * @param showNavigationIcon define if the navigation icon will be displayed or not.
 * @param onNavigationClick define the action to be done when  the navigation icon is clicked.
 * @param navigationIcon define the icon for the left side of the TopAppBar.
 * @param actions define the icons for the right side of the TopAppBar.
 * @param backgroundColor define the background color of the TopAppBar.
 * @param contentPadding define the padding for the Component Layout content
 * @param elevation define the elevation for the component Layout.
 * @param contentColor define the color for the content.
 */
@Composable
public fun OmegaTopAppBar(
    centerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showNavigationIcon: Boolean = true,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (() -> Unit)? = null,
    backgroundColor: Color = OmegaAppTheme.colors.backgroundLvl2,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        contentPadding = contentPadding
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This slot keeps its width even when it is empty, so the center stays aligned.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(iconWidth),
                contentAlignment = Alignment.Center
            ) {
                // A supplied navigationIcon always wins. showNavigationIcon only matters when
                // navigationIcon is null.
                if (navigationIcon != null) {
                    navigationIcon.invoke()
                } else if (showNavigationIcon) {
                    IconButton(
                        onClick = { onNavigationClick() }
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = OmegaAppTheme.colors.pictoDefaultBlack)
                    }
                }
            }
            // weight(1f) gives this box the width left after the two fixed side slots. For
            // example, a 360dp row leaves 248dp.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                centerContent.invoke()
            }
            // All actions must fit in one iconWidth slot. When actions is null, the slot stays
            // empty but still takes up its width.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(iconWidth),
                contentAlignment = Alignment.Center
            ) {
                actions?.invoke()
            }
        }
    }
}
