/*
 * A shared Boolean callback whose invocation has no effect.
 */
package com.zalvirex.showroom.extensions

data object WebViewCreateCallback2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
