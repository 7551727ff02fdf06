/*
 * A private no-op () -> Unit object whose invoke does nothing.
 */
package com.cybevel.omega.exposed.components

private object EmptyAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
