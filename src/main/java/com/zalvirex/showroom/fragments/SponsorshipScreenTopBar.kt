/*
 * Wraps TopAppBar, passing the back handler and placing the title composable in its content slot.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.components.TopAppBar

@Composable
fun SponsorshipScreenTopBar(onBackClick: () -> Unit, title: @Composable () -> Unit) {
    TopAppBar(onBackClick) { title() }
}
