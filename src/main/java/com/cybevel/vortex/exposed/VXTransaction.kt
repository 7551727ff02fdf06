/*
 * Carries one navigation request: the context and optional fragment, the route, the path, a bundle
 * of extras, query pairs and an optional resource. The typed extra methods all delegate to the
 * bundle. Query changes stay in the map until applyQuery rebuilds the path URL from it. Creating a
 * transaction with a filter adds that filter to the route's entries; the copy constructor passes
 * no filter, so copying does not add it again. Status starts as PENDING.
 */
package com.cybevel.vortex.exposed

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybevel.vortex.internal.VXRoute

class VXTransaction internal constructor(
    var context: Context,
    var fragment: Fragment? = null,
    internal var vxRoute: VXRoute,
    var vxPath: VXPath,
    var vxBundle: VXBundle,
    private val vxFilter: VXFilter?,
    var query: Map<String, String>
) {
    var vxPathFallback: VXPath? = null
    var vxTransactionStatus = VXTransactionStatus.PENDING
    var vxResource: VXResource? = null

    init {
        // Runs on every primary construction; the add is skipped if the filter is null or the
        // route's entries list is null.
        vxFilter?.let { vxRoute.entries?.add(it)}
    }

    constructor(origin: VXTransaction) : this(
        context = origin.context,
        fragment = origin.fragment,
        vxRoute = origin.vxRoute,
        vxPath = origin.vxPath,
        vxBundle = origin.vxBundle,
        vxFilter = null,
        query = origin.query
    ) {
        // Resource and status are not constructor parameters, so they are copied here; the route,
        // path and bundle are the origin's own objects, shared rather than duplicated.
        vxResource = origin.vxResource
        vxTransactionStatus = origin.vxTransactionStatus
    }

    fun addBooleanExtra(key: String, value: Boolean?) {
        vxBundle.addBooleanExtra(key, value)
    }

    fun addDoubleExtra(key: String, value: Double?) {
        vxBundle.addDoubleExtra(key, value)
    }

    fun addIntExtra(key: String, value: Int?) {
        vxBundle.addIntExtra(key, value)
    }

    fun addLongExtra(key: String, value: Long?) {
        vxBundle.addLongExtra(key, value)
    }

    fun addParcelableExtra(key: String, parcelable: Parcelable?) {
        vxBundle.addParcelableExtra(key, parcelable)
    }

    fun addQueryString(key: String, value: String): String? =
        (query as MutableMap<String, String?>).put(key, value)

    /**
     * Sets the redirect as target of the resource, creating the resource if there is none
     *
     * @param redirect VXRedirect new destination
     */
    fun addRedirect(redirect: VXRedirect) {
        vxResource?.let { it.target = redirect }
            ?: run { vxResource = VXResource(redirect) }
    }

    fun addStringExtra(key: String, value: String?) {
        vxBundle.addStringExtra(key, value)
    }

    fun applyQuery() {
        val uriBuilder = vxPath.url.buildUpon()
        // Clearing first drops the URL's existing query, so afterwards it holds only the map's
        // pairs in iteration order.
        uriBuilder.clearQuery()
        query.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        vxPath.url = uriBuilder.build()
    }

    fun clearExtra() {
        vxBundle.clearExtra()
    }

    fun containsKey(key: String): Boolean {
        return vxBundle.containsKey(key)
    }

    fun getBooleanExtra(key: String): Boolean {
        return vxBundle.getBooleanExtra(key)
    }

    fun getDoubleExtra(key: String): Double? {
        return vxBundle.getDoubleExtra(key)
    }

    fun getIntExtra(key: String): Int? {
        return vxBundle.getIntExtra(key)
    }

    val lastParameter: String?
        get() = vxPath.params?.last()

    fun getLongExtra(key: String): Long {
        return vxBundle.getLongExtra(key)
    }

    fun getParcelableExtra(key: String): Parcelable? {
        return vxBundle.getParcelableExtra(key)
    }

    fun getQueryString(key: String): String? =
        query[key]

    fun getStringExtra(key: String): String? {
        return vxBundle.getStringExtra(key)
    }

    fun release() {
        // Drops only the resource; status, extras and query are left as they are.
        vxResource = null
    }

    fun removeExtra(key: String) {
        vxBundle.removeExtra(key)
    }
}
