package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Circular progress indicator
 *
 * @param modifier the [Modifier] to be applied to this progress indicator
 * @param color color of the progress indicator's indicator line
 * @param strokeWidth stroke width of the progress indicator in [Dp]
 */
@OmegaComposableApi
@Composable
fun OmegaCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = OmegaAppTheme.colors.pictoDefaultAccent,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
) {
    // The fixed 48 dp size comes before the caller's modifier, so a size set by the caller cannot
    // change it, and caller padding shrinks the drawn circle inside that box.
    CircularProgressIndicator(
        modifier = Modifier
            .requiredSize(48.dp)
            .then(modifier),
        color = color,
        strokeWidth = strokeWidth
    )
}

@Preview(showBackground = true)
@Composable
private fun OmegaCircularProgressIndicatorPreview() {
    // The theme is needed because the default color reads OmegaAppTheme.colors.
    OmegaAppTheme {
        OmegaCircularProgressIndicator()
    }
}
