/*
 * A Boolean callback object that ignores its argument.
 */
package com.zalvirex.showroom.extensions

data object WebViewCreateCallback1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
