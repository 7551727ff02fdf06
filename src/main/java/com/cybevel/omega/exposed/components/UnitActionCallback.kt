/*
 * Wraps a click lambda as a () -> Unit whose invoke just forwards the call to it.
 */
package com.cybevel.omega.exposed.components

private class UnitActionCallback(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
