/*
 * A shared function object that accepts a Boolean and ignores it.
 */
package com.zalvirex.showroom.extensions

internal object CookieTrackingNoOpBoolean1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
