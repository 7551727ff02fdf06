/*
 * Supplies one shared composable lambda drawing the Material filled Close icon in the theme's
 * pictoDefaultBlack color.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object TextFieldClearIconLambda {
    /**
     * The contentDescription "clear" is a literal, not a string resource, so it is never
     * translated. The tint is read from OmegaAppTheme.colors when the lambda composes.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = "clear",
            tint = OmegaAppTheme.colors.pictoDefaultBlack
        )
    }
}
