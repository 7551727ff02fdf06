/*
 * Wraps the sized progress indicator lambda in a Surface that fills all available space, and
 * exposes the result as one shared composable lambda.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object CircularProgressIndicatorSurfaceLambda {
    /**
     * The indicator keeps its required 24dp size, so it does not stretch to the Surface's full
     * size.
     */
    val instance: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = CircularProgressIndicatorSizedLambda.instance
        )
    }
}
