/*
 * A single function object taking no arguments whose call has no effect.
 */
package com.zalvirex.showroom.extensions

internal object CookieTrackingNoOp4 : Function0<Unit> {
    override fun invoke() = Unit
}
