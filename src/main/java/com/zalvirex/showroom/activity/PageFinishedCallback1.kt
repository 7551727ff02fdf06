package com.zalvirex.showroom.activity

/**
 * A finished page on a host outside the cookie whitelist resets the header.
 */
class PageFinishedCallback1(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.onCookieBlacklist()
    }
}
