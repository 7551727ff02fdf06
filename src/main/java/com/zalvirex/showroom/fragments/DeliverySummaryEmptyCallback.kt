/*
 * A stateless callback that does nothing when invoked and returns Unit.
 */
package com.zalvirex.showroom.fragments

internal object DeliverySummaryEmptyCallback : (() -> Unit) {

    override fun invoke() {

    }
}
