/*
 * Places the validate button from PersonalInformationsLambda4 on a Material surface stretched to
 * the full available width.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object PersonalInformationsLambda5 {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = { PersonalInformationsLambda4() },
        )
    }
}
