/*
 * Draws the ic_icon_trash drawable as a 24 dp Icon; its content description "remove" is a fixed
 * literal, not a localized string resource.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R

@Composable
internal fun AddressListLambda2() {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.ic_icon_trash),
        contentDescription = "remove"
    )
}
