/*
 * Renders a scaffold whose top bar is contentBlock3 and whose body is contentBlock4.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.cybevel.omega.exposed.components.OmegaScaffold

internal object PasswordFragmentLambda5 {

    @Composable
    operator fun invoke() {
        OmegaScaffold(topBar = contentBlock3, content = contentBlock4)
    }
}
