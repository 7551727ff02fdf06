/*
 * Draws the ic_edit drawable as a 24 dp Icon with the fixed content description "edit", the same
 * size as the trash icon in AddressListLambda2.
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
internal fun AddressListLambda3() {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "edit"
    )
}
