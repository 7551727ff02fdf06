/*
 * Opens a sale's detail graph, passing the sale id, the category id and two flags read from the
 * router's nested bundle as the graph's start arguments. The nested Prepare takes the sale id from
 * the last URL path segment and the category id from the catid query. It then either starts the
 * activity or, in update, broadcasts them to SaleDetailFragment so an open detail screen can
 * react.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.zalvirex.showroom.fragments.SaleDetailFragment
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class SaleDetailActivity : BaseActivity() {

    private var saleId: Long? = null
    private var categoryId: Long? = null
    private var logEnabled: Boolean = false
    private var noCache: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sale_detail_v2)

        intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.let {
            // Bundle.getLong returns 0 when the sale key is absent, while the category falls back
            // to -1. If the whole bundle is absent, both ids stay null and both flags stay false.
            saleId = it.getLong("com.zalvirex.showroom.EXTRA_SALE_ID")
            categoryId = it.getLong("com.zalvirex.showroom.EXTRA_CATEGORY_ID", -1)
            logEnabled = it.getBoolean("alog", false)
            noCache = it.getBoolean("nocache", false)
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // These four values become the start destination's arguments, under the same keys they
        // were read from.
        navController.setGraph(
            R.navigation.sale_detail,
            bundleOf(
                "com.zalvirex.showroom.EXTRA_SALE_ID" to saleId,
                "com.zalvirex.showroom.EXTRA_CATEGORY_ID" to categoryId,
                "alog" to logEnabled,
                "nocache" to noCache
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator() {

        // Copies the sale id from the URL path and the category id from the query into the extras
        private fun updateTransaction(vxTransaction: VXTransaction) : VXTransaction {
            // For a URL ending in /1234?catid=56 this adds sale id 1234 and category id 56. A
            // non-numeric last segment or catid adds nothing for that id.
            vxTransaction.vxPath.url.lastPathSegment?.toLongOrNull()?.also {
                vxTransaction.addLongExtra("com.zalvirex.showroom.EXTRA_SALE_ID", it)
            }
            vxTransaction.query.get("catid")?.toLongOrNull()?.also {
                vxTransaction.addLongExtra("com.zalvirex.showroom.EXTRA_CATEGORY_ID", it)
            }
            return vxTransaction
        }

        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            return super.prepare(deferred, updateTransaction(vxTransaction))
        }

        override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction) : Promise<VXTransaction, VXError, Any> {
            val intent = Intent(SaleDetailFragment.BROADCAST_ACTION).apply {
                // updateTransaction runs before the bundle's extras are read, so the ids parsed
                // from the URL are added first.
                updateTransaction(vxTransaction)
                putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
            }
            LocalBroadcastManager.getInstance(vxTransaction.context).sendBroadcast(intent)
            // The broadcast is sent before the default update runs.
            return super.update(deferred, vxTransaction)
        }
    }

}
