/*
 * Lazy list item content that shows the no-address message centered across the full width, with
 * 24dp of space above it.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText

internal object AddressGeoLambda2 {
    /**
     * It takes a LazyItemScope so it can be invoked from an item block of a lazy list.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        OmegaText(
            text = stringResource(R.string.account_address_geo_no_address), modifier = Modifier.fillMaxWidth().padding(top = 24.dp), textAlign = TextAlign.Center
        )
    }

}
