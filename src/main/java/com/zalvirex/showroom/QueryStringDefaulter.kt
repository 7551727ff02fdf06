/*
 * Adds a query-string key with its default value to a Vortex transaction only when that key is
 * missing.
 */
package com.zalvirex.showroom

import com.cybevel.vortex.exposed.VXTransaction

internal class QueryStringDefaulter(private val vxTransaction: VXTransaction) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        if (vxTransaction.getQueryString(key) == null) {
            vxTransaction.addQueryString(key, value)
        }
    }
}
