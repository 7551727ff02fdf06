/*
 * Callback whose invocation has no effect and keeps no state.
 */
package com.zalvirex.showroom.components

object TopAppBarCartIconNoOp : () -> Unit {
    override fun invoke() {
        // NO OP
    }
}
