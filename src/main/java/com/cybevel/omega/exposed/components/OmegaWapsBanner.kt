/*
 * Draws a promotional banner: a Surface holding a Row with centered text and an optional close
 * button at the end. Colors default to the theme's mecapromo palette, with no border and a plain
 * rectangle shape. Two previews show the default look and a bordered, rounded variant.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The caller must always supply text and dismissable. onClick defaults to a no-op, so a
 * dismissable banner given no handler shows a close icon that does nothing. The color defaults
 * read OmegaAppTheme.colors, so they resolve inside composition.
 */
@Composable
fun OmegaWapsBanner(
    modifier: Modifier = Modifier,
    text: String,
    dismissable: Boolean,
    onClick: () -> Unit = {},
    background: Color = OmegaAppTheme.colors.assetsMecapromoBackground,
    iconColor: Color = OmegaAppTheme.colors.assetsMecapromoText,
    textColor: Color = OmegaAppTheme.colors.assetsMecapromoText,
    border: BorderStroke? = null,
    shape: Shape = RectangleShape
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = background,
        border = border
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the Row measure the 24 dp button first, then give the text all
            // remaining width, so long text wraps rather than squeezing out the icon. With no
            // button, the text spans the whole row.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .weight(1f),
                color = textColor,
                textAlign = TextAlign.Center
            )

            // When false, only the text is laid out, and onClick can never fire.
            if (dismissable) {
                IconButton(
                    onClick = { onClick() },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(24.dp)
                        .height(24.dp)
                ) {
                    CloseIcon(tint = iconColor)
                }
            }
        }
    }
}

@Preview(name = "Waps Banner")
@Composable
fun OmegaWapsBannerPreview() {
    OmegaWapsBanner(
        text = "Ceci est une mecapromo super cool qui doit s'afficher sur le panier",
        dismissable = true
    )
}

/**
 * Overrides every styling default with the Fp palette, adds a 1 dp border and uses 8 dp rounded
 * corners.
 */
@Preview(name = "FP Waps Banner")
@Composable
fun OmegaWapsFpBannerPreview() {
    OmegaWapsBanner(
        text = "Ceci est une mecapromo super cool qui doit s'afficher sur le panier",
        dismissable = true,
        background = OmegaAppTheme.colors.assetsMecapromoFpBackground,
        iconColor = OmegaAppTheme.colors.assetsMecapromoFpText,
        textColor = OmegaAppTheme.colors.assetsMecapromoFpText,
        border = BorderStroke(1.dp, OmegaAppTheme.colors.assetsMecapromoFpBorder),
        shape = RoundedCornerShape(8.dp)
    )
}
