package com.cybevel.omega.exposed.components

import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cybevel.omega.R
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Snackbar in the Omega colours; its action, if any, is drawn as an accent text button.
 */
@Composable
fun OmegaSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier,
        action = snackbarData.actionLabel?.let { label ->
            {
                TextButton(onClick = { snackbarData.performAction() }) {
                    OmegaText(text = label, color = OmegaAppTheme.colors.textPrimaryAccent)
                }
            }
        },
        backgroundColor = OmegaAppTheme.colors.textPrimaryBlack,
        contentColor = OmegaAppTheme.colors.pictoDefaultWhite,
    ) {
        OmegaText(text = snackbarData.message, color = OmegaAppTheme.colors.pictoDefaultWhite)
    }
}

@Composable
fun CloseIcon(modifier: Modifier = Modifier, tint: Color = OmegaAppTheme.colors.pictoDefaultBlack) {
    Icon(painter = painterResource(R.drawable.close_14dp), contentDescription = null, modifier = modifier, tint = tint)
}
