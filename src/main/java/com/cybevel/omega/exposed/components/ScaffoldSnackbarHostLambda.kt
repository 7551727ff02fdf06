/*
 * Adapts OmegaSwipeableSnackbarHost to a shared lambda of the shape Material Scaffold's
 * snackbarHost parameter takes.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object ScaffoldSnackbarHostLambda {
    /**
     * The given state passes straight through, and the lambda keeps nothing.
     */
    val instance: @Composable (SnackbarHostState) -> Unit = { snackbarHostState: SnackbarHostState ->
        OmegaSwipeableSnackbarHost(snackbarHostState)
    }
}
