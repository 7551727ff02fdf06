/*
 * Supplies one shared composable lambda that draws the close_14dp drawable resource as an icon.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cybevel.omega.R

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object ChipCloseIconLambda {
    /**
     * With contentDescription null, accessibility services treat the icon as decorative and
     * announce nothing.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.close_14dp),
            contentDescription = null
        )
    }
}
