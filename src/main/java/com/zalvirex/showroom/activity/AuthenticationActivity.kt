/*
 * Runs the sign-in screen. The nested Prepare builds the launch Intent for Vortex routing, and
 * when the Vortex bundle carries the LOGOUT flag it runs the p.j0 calls and resets sale analytics
 * before resolving. onCreate observes the login view model's facebookLiveData. A result with no
 * signup errors refreshes consents if needed and records tracking values. It then either returns
 * RESULT_OK to a caller or routes to the sales list, and finishes in both cases. The bundle's
 * LOGOUT and FLUSH flags drive a view-model logout and an optional jump from the landing
 * destination to login.
 */
package com.zalvirex.showroom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Deferred
import org.jdeferred.Promise

@StabilityInferred(parameters = 0)
class AuthenticationActivity : BaseActivity() {

    @VXPrepare
    @StabilityInferred(parameters = 0)
    class Prepare: VXPreparator() {

        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val intent = Intent(
                vxTransaction.context,
                vxTransaction.vxResource?.target as? Class<*>
            ).run {
                vxTransaction.vxPathFallback?.let { data = it.action }
                putExtra(
                    vxTransaction.vxBundle.extrasKey,
                    vxTransaction.vxBundle.extrasValue
                )
            }.also { i ->
                // On logout, clear the stored session values before opening the screen
                i.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.takeIf { it.getBoolean(Extra.LOGOUT, false) }?.let {
                    // These calls and the analytics reset happen only when the bundle exists and
                    // LOGOUT is true; a missing key counts as false.
                    p.j0("token")
                    p.j0("langue")
                    p.j0("client_num")
                    p.j0("lat")
                    p.j0("lon")
                    SDKTracker.resetSaleAnalytics()
                }
            }
            vxTransaction.vxResource?.setResource(intent)
            deferred.resolve(vxTransaction)
            return deferred
        }
    }

    /**
     * Keys read from the Vortex bundle: LOGOUT triggers the session reset and the view-model
     * logout, and FLUSH triggers the landing-to-login jump.
     */
    object Extra {
        const val FLUSH = "com.zalvirex.showroom.EXTRA_FLUSH"
        const val LOGOUT = "com.zalvirex.showroom.EXTRA_LOGOUT"
    }

    /**
     * Both view models are created lazily on first access and are scoped to this activity.
     */
    val loginViewModel: AuthenticationAndroidViewModel by viewModels()
    val consentViewModel: ConsentsAndroidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authentication)

        loginViewModel.facebookLiveData.observeOnce(this) { loginData ->
            val connectViewModel = loginData.connectViewModel
            // With any signup error the block does nothing, so no tracking, result or navigation
            // happens.
            if (connectViewModel.getSignupErrors().isEmpty()) {
                // Consents are refreshed only when they are not loaded yet.
                if (consentViewModel.consentsState.value == null) {
                    consentViewModel.refresh()
                }
                p.e0("GDPR_LOGIN_SHOULD_TRACK", true)
                // The registration flag takes connectViewModel.dirty, the same value that picks
                // the analytics label below.
                p.e0(
                    "GDPR_LOGIN_IS_REGISTRATION",
                    connectViewModel.dirty
                )

                p.g0("client_num", connectViewModel.getClientNum())
                SDKTracker.resetSaleAnalytics()
                SDKTracker.enableTrackers(connectViewModel)

                connectViewModel.consentAction?.let { action -> m0.i(this@AuthenticationActivity, action) }
                // The label follows dirty: true gives "Inscription", false gives "Connexion".
                SDKTracker.analyticsEventTracker(
                    "Default",
                    "Compte SRP",
                    if (connectViewModel.dirty) "Inscription" else "Connexion"
                )

                val bundleExtra = intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")
                // callingActivity is non-null only when this screen was started for a result. In
                // that case the original Vortex bundle is put back on the intent and returned as
                // RESULT_OK. Otherwise the app routes to the sales list with that bundle as
                // extras.
                callingActivity?.let {
                    intent.putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleExtra)
                    setResult(Activity.RESULT_OK, intent)
                } ?: run {
                    Vortex.from(
                        Vortex.get(
                            getString(R.string.ROUTE_BP_APP_SALES_LIST)
                        ).setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundleExtra),
                        this@AuthenticationActivity
                    ).done(m0.z(this@AuthenticationActivity)).fail(
                        ErrorCallback(this@AuthenticationActivity)
                    )
                }
                // Runs after either branch, so any result is set before the activity closes.
                supportFinishAfterTransition()
            }
        }

        intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.let {
            // getBoolean defaults to false, so a bundle without LOGOUT skips the logout; the key
            // is removed from this bundle after the logout call.
            if (it.getBoolean(Extra.LOGOUT)) {
                loginViewModel.logout()
                it.remove(Extra.LOGOUT)
            }
        }

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).run {
            val inflater = navController.navInflater
            val navGraph = inflater.inflate(R.navigation.authentication)
            val extras = intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")
            // A null Vortex bundle and a missing key both give false.
            val flush = extras?.getBoolean(Extra.FLUSH, false) ?: false
            navController.setGraph(navGraph, extras)

            if (flush) {
                // The jump to login happens only if the graph started on landingFragment, and it
                // carries FLUSH=true as its arguments.
                navController.currentDestination?.takeIf { it.id == R.id.landingFragment }?.let {
                    navController.navigate(
                        R.id.action_landing_to_login,
                        bundleOf(Extra.FLUSH to true)
                    )
                }
            }
            // FLUSH is removed only after setGraph and the optional navigation have read it.
            extras?.remove(Extra.FLUSH)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes the activity directly instead of popping the navigation graph.
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true shows the options menu, but nothing is inflated into it.
        return true
    }

}
