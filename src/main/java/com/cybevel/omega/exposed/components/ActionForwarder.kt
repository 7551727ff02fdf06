/*
 * Wraps a click lambda as a callable object that forwards each invocation.
 */
package com.cybevel.omega.exposed.components

internal class ActionForwarder(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
