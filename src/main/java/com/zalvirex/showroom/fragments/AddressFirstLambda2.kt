/*
 * Singleton composable that shows an info banner with the create-together address string. It takes
 * an AnimatedVisibilityScope, so it can be called from the content block of an animated visibility
 * container.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaInfoBanner
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object AddressFirstLambda2 {
    /**
     * The operator invoke lets callers use the object like a function and pass the scope in
     * directly.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // The border accent color is passed as the accent, with 24dp above the banner and 32dp
        // below.
        OmegaInfoBanner(
            modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
            accentColor = OmegaAppTheme.colors.borderAccent,
            title = stringResource(R.string.account_address_create_together),
        )
    }

}
