package com.cybevel.omega.exposed.components

import androidx.compose.runtime.Composable

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object InfoBannerSampleLambda {
    /**
     * Description, action label and title are hard-coded literals, not string resources, so never
     * translated.
     */
    val instance: @Composable () -> Unit = {
        OmegaInfoBanner(
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            actionLabel = "En savoir plus",
            title = "TITRE"
        )
    }
}
