package com.zalvirex.showroom

import com.cybevel.vortex.exposed.VXTransaction

/**
 * Hands each user parameter to [QueryStringDefaulter]; a parameter without a value is skipped.
 */
internal class WebViewUserParameters(vxTransaction: VXTransaction) : (String, String?) -> Unit {
    private val defaulter = QueryStringDefaulter(vxTransaction)

    override fun invoke(key: String, value: String?) {
        if (value != null) defaulter(key, value)
    }
}
