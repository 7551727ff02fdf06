package com.cybevel.omega.exposed.components

import androidx.compose.runtime.Composable

@Suppress("KotlinLambdaAndMethodReferenceClearCode")
internal object InfoBannerSampleLambda {
    /**
     * Content, cta and tag are hard-coded literals, not string resources, so never translated.
     */
    val instance: @Composable () -> Unit = {
        OmegaInfoBanner(
            content = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            cta = "En savoir plus",
            tag = "TITRE"
        )
    }
}
