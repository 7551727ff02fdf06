package com.zalvirex.showroom.activity

/**
 * A loaded tracking resource on a host outside the cookie whitelist resets the page's header.
 */
class LoadResourceCallback(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.onCookieBlacklist()
    }
}
