/*
 * Sends the user to the sales list, optionally narrowed by vpid, or to a product page when both
 * vpid and categorie are present. The query is copied, given alias keys, and written back before
 * the transaction is forwarded.
 */
package com.zalvirex.showroom

import android.content.Intent
import com.quadatro.store.R
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXRedirect
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise

class SalesListRedirect(val application: MobileApplication) : VXRedirect {

    override suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        val query = transaction.query.toMutableMap()
        var url = application.getString(R.string.ROUTE_BP_APP_SALES_LIST)
        if (query.isEmpty()) {
            transaction.vxBundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        }
        query["vpid"]?.let { url = "$url/$it" }
        // For {vpid=7, categorie=3}, the path becomes "<products route>/7" with catid=3 and
        // public_mode is removed. For {vpid=7} alone it stays "<sales list route>/7".
        if (query["categorie"] != null && query["vpid"] != null) {
            transaction.removeExtra("public_mode")
            url = "${application.getString(R.string.ROUTE_BP_APP_PRODUCTS)}/${transaction.query["vpid"]}"
            query["catid"] = query["categorie"]!!
        }
        // Alias keys are added next to the originals, which stay in the query.
        query["univers"]?.let { query["univerid"] = it }
        query["filter"]?.let { query["filterid"] = it }
        query["grid"]?.let { query["gridid"] = it }

        transaction.query = query
        return Vortex.get(url)
            .from(transaction.context, transaction)
    }
}
