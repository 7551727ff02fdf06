/*
 * Turns a text-change callback into a no-argument action that passes an empty string.
 */
package com.cybevel.omega.exposed.components

internal class EmptyStringCallback(
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
