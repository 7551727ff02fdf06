/*
 * Hosts the profile navigation graph and picks the account screen it opens first from a string
 * extra inside the router's nested bundle. onCreate inflates the graph itself so that
 * resolveStartDestination can set the start destination before setGraph. showAccountNav reuses the
 * same mapping to push a screen onto a controller that is already running. The nested Prepare
 * builds the launch intent, and its update sends a local broadcast with BROADCAST_ACTION, which
 * the activity listens for only between onResume and onPause.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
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

class ProfileActivity : BaseActivity() {

    private lateinit var navHostFragment: NavHostFragment

    private val broadcastReceiver =
        r(this, 6)

    // Maps the account navigation extra to the start destination of the profile graph
    private fun resolveStartDestination(accountNav: String?): Int {
        // Null or unknown values fall back to the profile root, so "password" opens
        // password_fragment while null or "wallet" opens profile_fragment.
        return when (accountNav) {
            "advantages" -> R.id.account_advantages_fragment
            "account" -> R.id.account_fragment
            "personal_infos" -> R.id.personnal_info_fragment
            "addresses" -> R.id.addresses
            "password" -> R.id.password_fragment
            "sponsorship" -> R.id.sponsorship_fragment
            "sponsorship_detail" -> R.id.sponsorship_detail_fragment
            "copyright" -> R.id.copyright_fragment
            "notifications" -> R.id.notifications_fragment
            "terms" -> R.id.terms_fragment
            "notification_settings" -> R.id.notification_settings_fragment
            "sale_notification" -> R.id.sale_notification_fragment
            else -> R.id.profile_fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_navigation)
        // The account key sits inside the router's nested bundle, not in the top-level extras, so
        // a missing bundle or key gives null and therefore the profile root.
        val extras = intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")
        val accountNav = extras?.getString("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV")

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated by hand rather than set by resource id, so its start destination
        // can be changed before the controller receives it.
        val graph = navController.navInflater.inflate(R.navigation.profile)

        val startDestination = resolveStartDestination(accountNav)
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, null)
    }

    /** Shows the account screen that a route opened over this one names, as onCreate does for the first. */
    fun showAccountNav(intent: Intent) {
        val accountNav = intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV")
        // navigate puts the screen on top of the back stack, so Back returns to the screen shown
        // before, and a missing key navigates to profile_fragment.
        navHostFragment.navController.navigate(resolveStartDestination(accountNav))
    }

    override fun onPause() {
        // This pairs with the registration in onResume, so this receiver gets no update broadcasts
        // while the activity is paused.
        LocalBroadcastManager.getInstance(MobileApplication.context).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(MobileApplication.context)
                .registerReceiver(broadcastReceiver, IntentFilter(BROADCAST_ACTION))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back dispatcher so it behaves exactly like Back, and returning true
        // reports the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val context = vxTransaction.context
            // Targets the class the router resolved and copies the transaction's extras key and
            // value. It then resolves at once, because no asynchronous work is needed.
            val intent = Intent(context, vxTransaction.vxResource?.target as Class<*>)
                    .putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
            vxTransaction.vxResource?.setResource(intent)
            deferred.resolve(vxTransaction)
            return deferred
        }

        override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            // Instead of opening a second profile screen, the new extras go out as a local
            // broadcast, which a resumed ProfileActivity's registered receiver can pick up.
            val intent = Intent(BROADCAST_ACTION)
            intent.putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
            LocalBroadcastManager.getInstance(vxTransaction.context)
                    .sendBroadcast(intent)
            return super.update(deferred, vxTransaction)
        }

    }

    companion object {
        /**
         * Built from the class name, so the sender in Prepare.update and the filter in onResume
         * use the same action string.
         */
        val BROADCAST_ACTION = ProfileActivity::class.java.name + ".UPDATE"
    }
}
