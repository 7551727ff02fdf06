/*
 * Composable singleton that draws a full-width row with a tinted search icon followed by the
 * geo-write prompt text. Both are vertically centered in the row, which is padded 24dp on each
 * side and 8dp above and below.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object AddressFirstLambda3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Start arrangement keeps the icon at the left edge, and the weighted text then fills
        // whatever width remains.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 24.dp,
                vertical = 8.dp
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, with a null content description, a fixed 24dp square and the
            // default accent pictogram tint.
            Image(
                painter = painterResource(id = R.drawable.ic_search_toolbar), contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(color = OmegaAppTheme.colors.pictoDefaultAccent)
            )
            // The 12dp start padding is the gap after the icon, and weight(1f) gives the text all
            // width left after the 24dp icon.
            OmegaText(
                modifier = Modifier.padding(start = 12.dp).weight(1f), text = stringResource(R.string.account_address_geo_write),
            )
        }
    }

}
