/*
 * Composes UniversesScreen with the stored back handler when invoked without arguments.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

class UniversesScreenRecompose(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversesScreen(onBackClick)
    }
}
