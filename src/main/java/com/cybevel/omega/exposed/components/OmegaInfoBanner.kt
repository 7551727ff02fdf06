/*
 * Renders a full-width banner with a solid accent bar on its left edge and a column of optional
 * texts beside it: a semibold title, a plain description and an underlined action label that calls
 * onClick when tapped. Each text appears only when its string is non-null, and the default colors
 * are read from OmegaAppTheme.colors. The row is sized to its content's intrinsic height so that
 * the bar stretches exactly as tall as the text column.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
fun OmegaInfoBanner(
    modifier: Modifier = Modifier,
    accentColor: Color = OmegaAppTheme.colors.assetsInfoBarBorderAccent,
    title: String? = null,
    description: String? = null,
    actionLabel: String? = null,
    onClick: () -> Unit = {},
) {
    val surfaceColor = OmegaAppTheme.colors.assetsInfoBarBackground
    // The caller's modifier is chained after fillMaxWidth rather than replacing it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        color = surfaceColor,
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height. This
        // gives the accent bar's fillMaxHeight a bounded height equal to the text column; without
        // it, the bar would have no height to match.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Vertical accent bar on the left edge
            Surface(
                modifier = Modifier
                    .width(6.dp)
                    .fillMaxHeight(),
                color = accentColor,
            ) {}

            // There is 12 dp of padding on every side and 8 dp only between texts that are
            // present. With all three strings null, the column is just its padding, 24 dp tall.
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    OmegaText(
                        text = title,
                        style = TextStyle(
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }

                if (description != null) {
                    OmegaText(
                        text = description,
                    )
                }

                // Only the action label text is clickable, so with actionLabel null there is no
                // way to trigger onClick.
                if (actionLabel != null) {
                    OmegaText(
                        text = actionLabel,
                        modifier = Modifier
                            .clickable(
                                onClick = { onClick() },
                            ),
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline,
                        ),
                    )
                }
            }
        }
    }
}

@Preview(name = "OmegaInfoBanner - Preview")
@Composable
fun OmegaInfoBannerPreview() {
    // The preview wraps the banner in OmegaAppTheme, which supplies the default accent and
    // background colors.
    OmegaAppTheme {
        OmegaInfoBanner(
            title = "Title",
            description = "Description",
            actionLabel = "Action Label",
        )
    }
}
