/*
 * Hosts the delivery navigation flow and forwards update transactions to it. onCreate reads the
 * marketplace and delivery-mode options from the extra bundle and passes them as arguments to the
 * delivery graph. While the activity is resumed it listens on a local broadcast action. The
 * Prepare class sends that broadcast carrying the transaction's key/value extra, so updates sent
 * while the screen is paused are not received by it.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.bumptech.glide.manager.r
import com.zalvirex.showroom.MobileApplication
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class DeliveryActivity : BaseActivity() {
    private var isMarketplace: Boolean = false
    private lateinit var deliveryMode: String

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)

        intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.run {
            isMarketplace = getBoolean("extra_is_marketplace", false)
            // getString falls back to "classic" when the bundle lacks the key.
            deliveryMode = getString("extra_delivery_mode", "classic")
        }

        // Retrieve navigation host fragment
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.run {
            // Set delivery graph
            val delivery = navInflater.inflate(R.navigation.delivery)
            // The start destination is set before setGraph, so the graph opens on
            // delivery_fragment with the bundle below as its arguments.
            delivery.setStartDestination(R.id.delivery_fragment)
            setGraph(delivery, bundleOf("extra_is_marketplace" to isMarketplace, "extra_delivery_mode" to deliveryMode))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration in onResume is paired with removal in onPause, so the receiver is never
        // registered twice and does not outlive the visible screen.
        LocalBroadcastManager.getInstance(MobileApplication.context).registerReceiver(broadcastReceiver, IntentFilter(BROADCAST_ACTION))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(MobileApplication.context).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher so that up and back share one handling path.
        // Returning true marks the up action as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Although declared after onCreate, this initializer runs during construction, before onResume
     * registers the receiver.
     */
    private val broadcastReceiver = r(this, 5)

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            Intent(BROADCAST_ACTION).run {
                // Copies the transaction bundle's single key/value pair into the intent as its
                // extra.
                putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
                LocalBroadcastManager.getInstance(vxTransaction.context).sendBroadcast(this)
            }

            // Delegates to the base update so the transaction's promise proceeds as the base class
            // defines.
            return super.update(deferred, vxTransaction)
        }
    }

    companion object {
        /**
         * Built from the class name, for example
         * "com.zalvirex.showroom.activity.DeliveryActivity.UPDATE", so sender and receiver share
         * one action.
         */
        val BROADCAST_ACTION = "${DeliveryActivity::class.java.name}.UPDATE"
    }
}
