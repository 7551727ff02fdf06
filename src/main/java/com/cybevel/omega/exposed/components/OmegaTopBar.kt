package com.cybevel.omega.exposed.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

enum class OmegaTopBarStyle { BACK_BUTTON_LEFT, BACK_BUTTON_RIGHT }

/**
 * Centred title with one button: a back arrow on the left, or a close cross on the right. Both
 * call onLeftClick.
 */
@OmegaComposableApi
@Composable
fun OmegaTopBar(
    text: String,
    modifier: Modifier = Modifier,
    style: OmegaTopBarStyle = OmegaTopBarStyle.BACK_BUTTON_LEFT,
    background: Color = OmegaAppTheme.colors.backgroundLvl1,
    onLeftClick: () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxWidth().height(56.dp).background(background)) {
        val right = style == OmegaTopBarStyle.BACK_BUTTON_RIGHT
        IconButton(onClick = onLeftClick, modifier = Modifier.align(if (right) Alignment.CenterEnd else Alignment.CenterStart)) {
            Icon(if (right) Icons.Filled.Close else Icons.Filled.ArrowBack, contentDescription = null, tint = OmegaAppTheme.colors.pictoDefaultBlack)
        }
        OmegaText(text = text, modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp), fontWeight = FontWeight.Bold, maxLines = 1)
    }
}

/**
 * Top bar with an icon button on the left and a title after it.
 */
@OmegaComposableApi
@Composable
fun OmegaTopAppBarContainer(
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    title: String,
    onClickLeft: () -> Unit = {},
) {
    Box(modifier = modifier.height(56.dp).background(OmegaAppTheme.colors.backgroundLvl1)) {
        leftIcon?.let {
            IconButton(onClick = onClickLeft, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(painter = painterResource(it), contentDescription = null, tint = OmegaAppTheme.colors.pictoDefaultBlack)
            }
        }
        OmegaText(text = title, modifier = Modifier.align(Alignment.CenterStart).padding(start = 56.dp), fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
