/*
 * Holds one shared composable lambda showing OmegaCircularProgressIndicator at a fixed size.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object CircularProgressIndicatorSizedLambda {
    /**
     * requiredSize forces 24dp on both sides and ignores the parent's incoming constraints,
     * whether tighter or looser.
     */
    val instance: @Composable () -> Unit = {
        OmegaCircularProgressIndicator(
            modifier = Modifier
                .requiredSize(24.dp)
        )
    }
}
