/*
 * Holds one shared no-argument composable lambda whose body is empty.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.runtime.Composable

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object InfoBannerEmptyLambda {
    // Renders nothing
    val instance: @Composable () -> Unit = {
    }
}
