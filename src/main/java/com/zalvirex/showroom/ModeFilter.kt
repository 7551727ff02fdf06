/*
 * Adds per-mode behaviour to a Vortex transaction through two shared instances. PUBLIC adds the
 * public_mode extra. Any other mode adds WebViewUserParameters to the path URL, then calls
 * applyQuery so the query matches the changed URL.
 */
package com.zalvirex.showroom

import com.zalvirex.showroom.extensions.addUserParameters
import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXTransaction

class ModeFilter(val mode: Int) : VXFilter {

    companion object {
        @JvmField
        val publicModeFilter = ModeFilter(PUBLIC)
        @JvmField
        val webViewFilter = ModeFilter(WEBVIEW)
        private const val PUBLIC = 0
        private const val WEBVIEW = 1
    }

    /**
     * mode is private to the companion constants, so only PUBLIC and WEBVIEW instances exist
     * outside this class.
     */
    override suspend fun execute(transaction: VXTransaction) {
        when (mode) {
            PUBLIC -> {
                transaction.addBooleanExtra("public_mode", true)
            }
            else -> {
                transaction.vxPath.url.addUserParameters(WebViewUserParameters(transaction))
                transaction.applyQuery()
            }
        }
    }
}
