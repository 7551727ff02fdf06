/*
 * Click handler that flips the shared flag, so successive calls alternate it between true and
 * false.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
    }
}
