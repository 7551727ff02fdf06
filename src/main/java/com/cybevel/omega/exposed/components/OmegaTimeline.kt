package com.cybevel.omega.exposed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The three checkout steps (cart, delivery, payment) with the delivery step current: cart is
 * passed, payment is still to come.
 */
@OmegaComposableApi
@Composable
fun OmegaTimeline(
    modifier: Modifier = Modifier,
    spaceBetweenTexts: Dp = 12.dp,
    textCart: String,
    textDelivery: String,
    textPayment: String,
) {
    val colors = OmegaAppTheme.colors
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        listOf(
            textCart to colors.textSecondary,
            textDelivery to colors.textPrimaryBlack,
            textPayment to colors.textPlaceholder,
        ).forEach { (text, color) ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(11.dp).clip(CircleShape).background(color))
                Spacer(Modifier.height(spaceBetweenTexts))
                OmegaText(text = text, color = color, fontSize = OmegaAppTheme.dimensions.textSmallSize)
            }
        }
    }
}
