package com.zalvirex.showroom.activity

/**
 * The page's cart cookie shows or hides the cart entry of the menu.
 */
class PageFinishedCallback2(private val activity: WebViewActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.cartVisible = visible
        activity.invalidateOptionsMenu()
    }
}
