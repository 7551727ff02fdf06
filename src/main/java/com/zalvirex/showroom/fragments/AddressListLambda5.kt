/*
 * Shows an OmegaButton labelled with the delivery_create_new_address string, inset from the edges
 * by padding.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
internal fun AddressListLambda5() {
    // The two padding modifiers add up: the theme's horizontal list margin goes on both sides,
    // then 8 dp above and 16 dp below.
    OmegaButton(
        modifier = Modifier
            .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList32dp)
            .padding(top = 8.dp, bottom = 16.dp),
        buttonText = stringResource(R.string.delivery_create_new_address)
    )
}
