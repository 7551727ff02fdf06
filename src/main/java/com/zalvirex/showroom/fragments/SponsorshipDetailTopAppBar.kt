/*
 * Passes the back-click callback straight through to the shared TopAppBar component.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.components.TopAppBar

@Composable
fun SponsorshipDetailTopAppBar(onBackClick: () -> Unit) {
    TopAppBar(onBackClick)
}
