package com.zalvirex.showroom

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.exoplayer2.extractor.ts.p
import com.google.android.material.snackbar.Snackbar
import com.quadatro.store.R
import com.zalvirex.showroom.activity.WebViewActivity
import com.zalvirex.showroom.extensions.shareText
import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXResource
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.VXTransactionStatus

/**
 * The route filters MobileApplication registers; [actionId] picks what a shared instance does.
 */
class RouteActionFilter private constructor(private val actionId: Int, private val value: String? = null) : VXFilter {

    override suspend fun execute(transaction: VXTransaction) {
        when (actionId) {
            SRP_BROWSER -> {
                // Links flagged "srpbrowser" leave the app for the browser, without the flag.
                if (transaction.getQueryString("srpbrowser") != null) {
                    val query = transaction.query.filterKeys { it != "srpbrowser" }
                    val url = transaction.vxPath.url.buildUpon().clearQuery().apply {
                        query.forEach { (key, value) -> appendQueryParameter(key, value) }
                    }.build()
                    resolve(transaction, Intent(Intent.ACTION_VIEW, url))
                }
            }
            SETTINGS_INTENT -> resolve(
                transaction,
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", transaction.context.packageName, null))
            )
            ACCOUNT_NAV -> transaction.addStringExtra("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV", value)
            CLASSIC_DELIVERY -> {
                transaction.addStringExtra("extra_delivery_mode", "classic")
                transaction.addBooleanExtra("extra_is_marketplace", false)
            }
            MARKETPLACE_MODE -> transaction.addBooleanExtra("extra_is_marketplace", true)
            CONSENTS_EXPIRATION -> transaction.addBooleanExtra("com.zalvirex.showroom.EXTRA_CONSENTS_EXPIRATION_PAGE", true)
            // The picked file goes back to the web page that asked for it.
            FILE_CHOOSER -> transaction.addBooleanExtra("fileChooser", true)
            GRID_TO_HOME -> {
                // A web link to a grid opens that grid on the home screen.
                transaction.getQueryString("gridid")?.let {
                    transaction.vxPath.url = Uri.parse(transaction.context.getString(R.string.ROUTE_BP_APP_SALES_LIST))
                    transaction.vxResource = VXResource(com.zalvirex.showroom.activity.HomeRoutingActivity::class.java)
                    transaction.addIntExtra("EXTRA_NAVIGATION_GO_TO_ID", R.id.navigation_home)
                }
            }
            SNACKBAR -> resolve(transaction, Snackbar::class.java)
            FINISH_ACTIVITY -> {
                org.slf4j.helpers.c.z(transaction.context)?.finish()
                resolve(transaction, null)
            }
            WEBVIEW_OR_FINISH -> {
                // A web page steps back in its own history first.
                val activity = org.slf4j.helpers.c.z(transaction.context)
                if (activity is WebViewActivity) activity.onBackPressedDispatcher.onBackPressed() else activity?.finish()
                resolve(transaction, null)
            }
            CART_ITEMS -> transaction.getQueryString("cartitems")?.let { p.g0("PREF_CART_ITEMS", it) }
            SHARE_TEXT -> {
                transaction.context.shareText(transaction.getQueryString("title"), transaction.getQueryString("text"))
                resolve(transaction, null)
            }
            GTM_DEBUG_HEADER -> {
                p.g0("com.zalvirex.showroom.session.PREF_GTM_DEBUG_KEY", transaction.getQueryString("value"))
                resolve(transaction, null)
            }
            REWRITE_SCHEME_AUTHORITY -> {
                // The second scheme and its authority stand for the first one.
                val url = transaction.vxPath.url
                if (url.scheme == "srpv2" || url.scheme == "srp-app") {
                    transaction.vxPath.url = url.buildUpon().scheme(if (url.scheme == "srpv2") "bp" else "bp-app").build()
                }
            }
            // Flags in the address go on as boolean extras for the screen.
            else -> transaction.getQueryString(value!!)?.let {
                transaction.addBooleanExtra(if (value == "saldi") "isSaldi" else value, it == "1" || it == "true")
            }
        }
    }

    private fun resolve(transaction: VXTransaction, resource: Any?) {
        transaction.vxResource = VXResource(null, resource)
        transaction.vxTransactionStatus = VXTransactionStatus.RESOLVED
    }

    companion object {
        private const val SRP_BROWSER = 0
        private const val SETTINGS_INTENT = 1
        private const val ACCOUNT_NAV = 2
        private const val CLASSIC_DELIVERY = 3
        private const val MARKETPLACE_MODE = 4
        private const val CONSENTS_EXPIRATION = 5
        private const val FILE_CHOOSER = 6
        private const val GRID_TO_HOME = 7
        private const val SNACKBAR = 8
        private const val FINISH_ACTIVITY = 9
        private const val WEBVIEW_OR_FINISH = 10
        private const val CART_ITEMS = 11
        private const val SHARE_TEXT = 12
        private const val GTM_DEBUG_HEADER = 13
        private const val REWRITE_SCHEME_AUTHORITY = 14
        private const val QUERY_FLAG = 15

        val srpBrowser = RouteActionFilter(SRP_BROWSER)
        val settingsIntent = RouteActionFilter(SETTINGS_INTENT)
        val accountNav = RouteActionFilter(ACCOUNT_NAV, "account")
        val personalInfosNav = RouteActionFilter(ACCOUNT_NAV, "personal_infos")
        val passwordNav = RouteActionFilter(ACCOUNT_NAV, "password")
        val advantagesNav = RouteActionFilter(ACCOUNT_NAV, "advantages")
        val notificationSettingsNav = RouteActionFilter(ACCOUNT_NAV, "notification_settings")
        val notificationsNav = RouteActionFilter(ACCOUNT_NAV, "notifications")
        val accountSaleNotificationNav = RouteActionFilter(ACCOUNT_NAV, "sale_notification")
        val sponsorshipNav = RouteActionFilter(ACCOUNT_NAV, "sponsorship")
        val sponsorshipDetailNav = RouteActionFilter(ACCOUNT_NAV, "sponsorship_detail")
        val termsNav = RouteActionFilter(ACCOUNT_NAV, "terms")
        val copyrightNav = RouteActionFilter(ACCOUNT_NAV, "copyright")
        val classicDeliveryOne = RouteActionFilter(CLASSIC_DELIVERY)
        val classicDeliveryTwo = RouteActionFilter(CLASSIC_DELIVERY)
        val classicDeliveryThree = RouteActionFilter(CLASSIC_DELIVERY)
        val marketplaceMode = RouteActionFilter(MARKETPLACE_MODE)
        val consentsExpirationPage = RouteActionFilter(CONSENTS_EXPIRATION)
        val fileChooser = RouteActionFilter(FILE_CHOOSER)
        val gridToHome = RouteActionFilter(GRID_TO_HOME)
        val snackbarResolver = RouteActionFilter(SNACKBAR)
        val finishActivity = RouteActionFilter(FINISH_ACTIVITY)
        val webViewOrFinish = RouteActionFilter(WEBVIEW_OR_FINISH)
        val cartItems = RouteActionFilter(CART_ITEMS)
        val shareText = RouteActionFilter(SHARE_TEXT)
        val gtmDebugHeader = RouteActionFilter(GTM_DEBUG_HEADER)
        val rewriteSchemeAuthority = RouteActionFilter(REWRITE_SCHEME_AUTHORITY)
        val saldiFlag = RouteActionFilter(QUERY_FLAG, "saldi")
        val nocacheFlag = RouteActionFilter(QUERY_FLAG, "nocache")
        val alogFlag = RouteActionFilter(QUERY_FLAG, "alog")
    }
}
