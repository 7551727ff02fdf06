package com.zalvirex.showroom.activity

/**
 * Keeps whether the page's analytics still have to be sent on its first page end.
 */
class PageFinishedCallback3(private val activity: WebViewActivity) : (Boolean) -> Unit {
    override fun invoke(firstTime: Boolean) {
        activity.pageFinished = firstTime
    }
}
