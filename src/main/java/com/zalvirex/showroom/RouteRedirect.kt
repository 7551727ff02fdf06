/*
 * Maps a numeric routeId to an app route string resource and continues navigation there through
 * Vortex.get(route).from(context, transaction). Because the same transaction is passed on, its
 * query, extras and bundle flags reach the target. A few routes first reshape the path or query:
 * PRODUCTS, PRODUCT, MARKETPLACE_PRODUCT, ORDER, SEARCH and consents. POST_PERMISSION_MESSAGE may
 * resolve locally without navigating. Any unknown id sends the "url" query value through Vortex
 * with target applied as a filter.
 */
package com.zalvirex.showroom

import android.content.Intent
import com.quadatro.store.R
import com.google.android.material.snackbar.Snackbar
import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.Message
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXRedirect
import com.cybevel.vortex.exposed.VXResource
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.VXTransactionStatus
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

/**
 * [target] is the [MobileApplication] for every known [routeId], and the [VXFilter]
 * applied to the "url" query parameter for any other id.
 */
class RouteRedirect(private val target: Any, private val routeId: Int) :
    VXRedirect {

    /**
     * Each known id casts target to MobileApplication, so passing any other object with a known id
     * throws ClassCastException.
     */
    override suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        return when (routeId) {
            PRODUCTS -> {
                // A missing vpid is rendered by the string template as the text "null", giving a
                // path such as "<products route>/null".
                return Vortex.get("${(target as MobileApplication).getString(R.string.ROUTE_BP_APP_PRODUCTS)}/${transaction.query["vpid"]}")
                    .from(transaction.context, transaction)
            }
            PRODUCT -> {
                // PRODUCT and MARKETPLACE_PRODUCT both take their path suffix from the "id" query
                // key.
                return Vortex.get("${(target as MobileApplication).getString(R.string.ROUTE_BP_APP_PRODUCT)}/${transaction.query["id"]}")
                    .from(transaction.context, transaction)
            }
            MARKETPLACE_PRODUCT -> {
                return Vortex.get("${(target as MobileApplication).getString(R.string.ROUTE_BP_APP_MARKETPLACE_PRODUCT)}/${transaction.query["id"]}")
                    .from(transaction.context, transaction)
            }
            ACCOUNT_ADVANTAGES -> {
                // Fixed routes like this one read no query values; the whole query still travels
                // with the forwarded transaction.
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_ACCOUNT_ADVANTAGES))
                    .from(transaction.context, transaction)
            }
            ACCOUNT_ADVANTAGE -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_ADVANTAGE_ADD))
                    .from(transaction.context, transaction)
            }
            MY_ADDRESSES -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_ADDRESSES))
                    .from(transaction.context, transaction)
            }
            MY_PERSONAL_INFORMATION -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_PERSONAL_INFORMATIONS))
                    .from(transaction.context, transaction)
            }
            MY_PROFILE -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_PROFILE))
                    .from(transaction.context, transaction)
            }
            NOTIFICATIONS_CENTER -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_NOTIFICATIONS_CENTER))
                    .from(transaction.context, transaction)
            }
            PUSH_PERMISSION -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_NOTIFICATIONS))
                    .from(transaction.context, transaction)
            }

            WISHLIST -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_WISHLIST))
                    .from(transaction.context, transaction)
            }
            CGV -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_CGV))
                    .from(transaction.context, transaction)
            }

            COPYRIGHT -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_COPYRIGHT))
                    .from(transaction.context, transaction)
            }
            CONTACT -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_CONTACT))
                    .from(transaction.context, transaction)
            }

            PASSWORD -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_PASSWORD))
                    .from(transaction.context, transaction)
            }
            SPONSORSHIP -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_SPONSORSHIP))
                    .from(transaction.context, transaction)
            }
            SPONSORSHIP_DETAIL -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_SPONSORSHIP_DETAIL))
                    .from(transaction.context, transaction)
            }

            ORDERS -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_ORDERS))
                    .from(transaction.context, transaction)
            }
            ORDER -> {
                var planned =
                    (target as MobileApplication).getString(R.string.ROUTE_BP_APP_ORDER)
                // With no query at all, the order screen starts in a fresh task that replaces the
                // current one, just as SalesListRedirect does.
                if (transaction.query.isEmpty()) {
                    transaction.vxBundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                }
                if (transaction.query["orderid"] != null) {
                    // For query {orderid=42, update=1} the path becomes "<order
                    // route>/42?update=1"; with only update set it is "<order route>?update=1".
                    planned = "$planned/${transaction.query["orderid"]}"
                }
                if (transaction.query["update"] != null) {
                    planned = "$planned?update=${transaction.query["update"]}"
                }
                return Vortex.get(planned)
                    .from(transaction.context, transaction)
            }
            INFINITY -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_INFINITY))
                    .from(transaction.context, transaction)
            }
            CART -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_CART))
                    .from(transaction.context, transaction)
            }
            MESSAGE -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_MESSAGE))
                    .from(transaction.context, transaction)
            }
            SEARCH -> {
                // Any query entry, whatever its key, switches from the plain search route to the
                // results route.
                val planned = if (transaction.query.isEmpty()) {
                    (target as MobileApplication).getString(R.string.ROUTE_BP_APP_SEARCH)
                } else {
                    (target as MobileApplication).getString(R.string.ROUTE_BP_APP_SEARCH_RESULT)
                }

                return Vortex.get(planned)
                    .from(transaction.context, transaction)
            }
            CATEGORIES -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_CATEGORIES))
                    .from(transaction.context, transaction)
            }
            MY_FAVORITES -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_MY_FAVORITES))
                    .from(transaction.context, transaction)
            }
            AUTHENTICATION -> {
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_AUTHENTICATION))
                    .from(transaction.context, transaction)
            }
            BP_APP_CONSENTS_CONFIGURATION -> {
                // The query is copied because it is replaced as a whole; "false" overrides any
                // incoming showOnlyNewValues value before navigation.
                val query = transaction.query.toMutableMap()
                query["showOnlyNewValues"] = "false"
                transaction.query = query
                return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION))
                    .from(transaction.context, transaction)
            }
            POST_PERMISSION_MESSAGE -> {
                // The snackbar case does not navigate. It stores Snackbar's class as the resource,
                // marks the transaction RESOLVED and returns an already-resolved promise.
                if (transaction.getQueryString("nav") == "snackbar") {
                    transaction.vxResource = VXResource(null, Snackbar::class.java)
                    transaction.vxTransactionStatus = VXTransactionStatus.RESOLVED
                    return DeferredObject<VXTransaction, VXError, Any>().resolve(transaction).promise()
                } else {
                    // The Message is built from the buttontitle, message and title query values;
                    // missing keys are passed as null.
                    val buttonMessage = Message(
                        Button(transaction.getQueryString("buttontitle"), null, null, true),
                        null,
                        false,
                        "message",
                        transaction.getQueryString("message"),
                        transaction.getQueryString("title")
                    )
                    transaction.addParcelableExtra("message", buttonMessage)
                    return Vortex.get((target as MobileApplication).getString(R.string.ROUTE_BP_APP_MESSAGE_BOTTOM_SHEET))
                        .from(transaction.context, transaction)
                }
            }

            else -> {
                // Only the context is forwarded here, so this transaction's query and extras do
                // not reach the new one.
                return Vortex.get(transaction.getQueryString("url"))
                    .addFilter(target as VXFilter)
                    .from(transaction.context)
            }
        }
    }

    /**
     * These ids are separate from ActionFilter's constants: AUTHENTICATION is 27 here but 3 there.
     * Any id outside 0 to 27 takes the url and filter path.
     */
    companion object {
        const val BP_APP_CONSENTS_CONFIGURATION = 0
        const val POST_PERMISSION_MESSAGE = 1
        const val PRODUCTS = 2
        const val PRODUCT = 3
        const val MARKETPLACE_PRODUCT = 4
        const val ACCOUNT_ADVANTAGES = 5
        const val ACCOUNT_ADVANTAGE = 6
        const val MY_ADDRESSES = 7
        const val MY_PERSONAL_INFORMATION = 8
        const val MY_PROFILE = 9
        const val PUSH_PERMISSION = 10
        const val NOTIFICATIONS_CENTER = 11
        const val WISHLIST = 12
        const val CGV = 13
        const val COPYRIGHT = 14
        const val CONTACT = 15
        const val PASSWORD = 16
        const val SPONSORSHIP = 17
        const val SPONSORSHIP_DETAIL = 18
        const val ORDERS = 19
        const val ORDER = 20
        const val INFINITY = 21
        const val CART = 22
        const val MESSAGE = 23
        const val SEARCH = 24
        const val CATEGORIES = 25
        const val MY_FAVORITES = 26
        const val AUTHENTICATION = 27
    }
}
