/*
 * Holds composable content in a class so it can be passed as an object; invoking it just emits
 * that content.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.runtime.Composable

internal class ScaffoldContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
