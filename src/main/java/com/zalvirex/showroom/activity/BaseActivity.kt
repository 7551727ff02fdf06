/*
 * Base for the app's screens. It forces the chosen language locale onto each configuration, starts
 * the status, cart and token listeners, manages launcher shortcuts and routes incoming deep links
 * through Vortex. onCreate handles deep links either at once or after autologinComponent reports
 * ready, and handleDeepLink clears the intent data so each link is handled once. onPause stores a
 * deadline fifteen minutes ahead, which onResume checks to restart at the sales list. The two
 * result launchers recreate the activity when routed screens return.
 */
package com.zalvirex.showroom.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.quadatro.store.R
import com.bumptech.glide.c
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.MainViewModel
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.listenForCartExpirationDialog
import com.zalvirex.showroom.extensions.listenForCartExpirationTimer
import com.zalvirex.showroom.extensions.listenForStatusRedirects
import com.zalvirex.showroom.extensions.listenForToken
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.helpers.ShortcutSync
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.utils.AutologinComponent
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.extensions.currentLanguage
import com.cybevel.vortex.exposed.Vortex
import kotlinx.coroutines.H
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseActivity : HeadlessActivity() {

    val mainViewModel by viewModels<MainViewModel>()
    val cartViewModel by viewModels<ConsentsAndroidViewModel>()

    /**
     * Assigned in onCreate before anything reads it. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autologinComponent: AutologinComponent

    var shortcutHelper: ShortcutSync? = null
    /**
     * Holds the moment 15 minutes after the last onPause. onResume compares the current time
     * against it and then clears it, so null means there has been no pause since the last resume.
     */
    private var backgroundedAt: Calendar? = null

    /**
     * Declared final so subclasses cannot skip the locale handling. A configuration without a
     * locale gets the current language before it reaches super. After that, the same locale
     * becomes the JVM default and is applied to the application's base context resources, and
     * pulsar and the sale analytics are updated.
     */
    final override fun applyOverrideConfiguration(newConfig: Configuration) {
        val buildVersion = Build.VERSION.SDK_INT
        // API 24 added a locale list. Older versions expose a single locale that may be null.
        val hasNoLocale = if (buildVersion >= Build.VERSION_CODES.N)
            newConfig.locales.isEmpty
        else
            newConfig.locale == null
        if (hasNoLocale) {
            val lang = this.currentLanguage()
            newConfig.setLocale(lang.locale)
        }
        super.applyOverrideConfiguration(newConfig)

        val appContext = MobileApplication.context
        val baseContext = appContext.baseContext

        val lang = this.currentLanguage()
        val uniqueLanguages = lang.locale
        Locale.setDefault(uniqueLanguages)
        val resources = baseContext.resources
        resources.updateConfiguration(newConfig, resources.displayMetrics)
        getPulsar().updateLocale(uniqueLanguages, this)
        SDKTracker.resetSaleAnalytics()
    }

    /**
     * attachBaseContext runs before onCreate and before the activity's resources are first used,
     * which applyOverrideConfiguration requires. The fresh Configuration carries only the locale.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val uniqueLanguages = newBase.currentLanguage().locale
        val configuration = Configuration()
        configuration.setLocale(uniqueLanguages)
        applyOverrideConfiguration(configuration)
    }

    /**
     * Returns true when a link was consumed, whether or not it was routed, and false otherwise. A
     * link qualifies only if the intent has data, was not relaunched from recents
     * (FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) and does not use the popupbridge scheme.
     */
    fun handleDeepLink(): Boolean {
        val data = this.intent.data
        val bundle = this.intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")
        if (data != null && this.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY && data.scheme != "com.quadatro.store-popupbridge") {
            this.pulsar.deepLink(data)
            // Ensure it never gets processed again
            this.intent.data = null
            // Links on the app-links.example host are only reported to pulsar and are not routed.
            // Any other link is routed with the original EXTRA_BUNDLE extras attached.
            return if (data.host == "app-links.example") {
                true
            } else {
                Vortex
                    .get(data.toString())
                    .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
                    .from(this)
                    .done(m0.z(this))
                    .fail(ErrorCallback(this))
                true
            }
        }
        return false
    }

    fun showError(error: SRPError) {
        val view: View = window.decorView.findViewById(android.R.id.content)!!
        c.U(view, error.message(), 0, false, 6)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the deferred deep-link path and the observers below read
        // autologinComponent.
        autologinComponent = (application as MobileApplication).appComponent.gatewayProvider.get()
        val configuration = resources.configuration
        val isDarkMode =
            configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        this.pulsar.updateDataLayer("isInDarkMode", isDarkMode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.pulsar.updateDataLayer("isInMultiWindowMode", isInMultiWindowMode)
        }

        // Lock portrait / landscape mode depending on screen size
        requestedOrientation = (if (resources.getBoolean(R.bool.is_tablet))
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)

        this.listenForStatusRedirects()
        this.listenForCartExpirationTimer()
        this.listenForCartExpirationDialog()
        this.listenForToken()
        // Shortcut APIs exist from API 25, so on older devices shortcutHelper stays null.
        // Otherwise the shortcuts are refreshed on every creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutHelper = ShortcutSync(this)
            val shortcuts = shortcutHelper!!.shortcutManager.dynamicShortcuts
            shortcuts.isEmpty()
            shortcutHelper!!.refreshShortcuts()
        }
        // Each observer fires once. The login and consent results invalidate the menu so
        // onPrepareOptionsMenu runs again, and an autologin error goes to showError.
        autologinComponent.loginData.observeOnce(this) { invalidateOptionsMenu() }
        autologinComponent.errorData.observeOnce(this) { error -> showError(error) }
        cartViewModel.userConsentsState.observeOnce(this) { invalidateOptionsMenu() }
        // When c.E() returns true the link is handled now. Otherwise handling waits for
        // autologinComponent.onReady.
        val canHandleDeepLink = c.E()
        if (canHandleDeepLink) {
            handleDeepLink()
        } else {
            val automatic = this.autologinComponent
            automatic.onReady { handleDeepLink() }
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the intent lets a later handleDeepLink call see the new link. Without it,
        // getIntent keeps returning the launch intent.
        this.intent = newIntent
        this.pulsar.onNewIntent(this, newIntent)
    }

    override fun onPause() {
        super.onPause()
        this.pulsar.onPause(this)
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Example: a pause at 10:00 gives a deadline of 10:15. Resuming at 10:20 restarts at the
        // sales list, while resuming at 10:10 does not unless sessionStarted is set.
        calendar.add(Calendar.MINUTE, 15)
        backgroundedAt = calendar
    }


    /**
     * Handles results from resultLauncher. A cancel recreates the activity as it is. RESULT_OK
     * first reloads consent expiration and swaps in the returned intent, then recreates. Other
     * result codes are ignored.
     */
    fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_CANCELED -> {
                recreate()
                return
            }
            RESULT_OK -> {
                val consentViewModel = cartViewModel
                consentViewModel.loadConsentsExpiration()
                intent = result.data
                recreate()
            }
        }
    }

    /**
     * Both launchers are registered as property initializers, that is during construction, which
     * meets the Activity Result API rule that registration happen before the activity is STARTED.
     * This one recreates only on RESULT_OK.
     */
    val secondaryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            recreate()
        }
    }

    /**
     * Used by AutoLoginSucceedHandler for pending consent actions.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleActivityResult(result) }

    /**
     * Rebuilds the cart badge each time the menu is prepared. onResume and the observers in
     * onCreate trigger this through invalidateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // Update cart indicator
        val text = p.M("PREF_CART_ITEMS", "0")
        val cart = menu.findItem(R.id.menu_cart)
        cart?.setActionView(R.layout.menu_cart)
        cart?.actionView?.let { view ->
            val itemNumber = view.findViewById<TextView>(R.id.menu_cart_text)!!
            try {
                // The badge text changes only after parsing succeeds. A non-numeric value is
                // reported through pulsar.crash and leaves the badge as inflated. Example: "3"
                // shows 3, and "0" hides the badge.
                val itemCount = Integer.parseInt(text!!)
                itemNumber.text = text
                itemNumber.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
                if (p.C("animation", false)) {
                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
                    p.j0("animation")
                }
            } catch (e: NumberFormatException) {
                this.pulsar.crash(e)
            }
            view.setOnClickListener(com.google.android.material.snackbar.a(1, cart, this))
        }

        return true
    }

    /**
     * No items are inflated here, so onPrepareOptionsMenu finds menu_cart only if a subclass adds
     * it, which is why that lookup uses ?.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Only the cart item is handled here, and all other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_cart) return super.onOptionsItemSelected(item)
        // The cart item stays disabled until the route settles.
        item.isEnabled = false
        Vortex.get(getString(R.string.ROUTE_BP_APP_CART)).from(this).done(m0.z(this)).fail(ErrorCallback(this)).always(MenuEnableCallback(item))
        return true
    }

    override fun onResume() {
        super.onResume()
        this.pulsar.onResume(this)
        this.pulsar.lock()
        val buildVersion = Build.VERSION.SDK_INT
        // From API 33 the value comes from H.H0 with the POST_NOTIFICATIONS permission. Earlier
        // versions ask NotificationManagerCompat whether notifications are enabled.
        val notificationOptedIn = if (buildVersion >= Build.VERSION_CODES.TIRAMISU) H.H0(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) else NotificationManagerCompat.from(this).areNotificationsEnabled()
        this.pulsar.updateDataLayer("DL_ANDROID_PERMISSION_NOTIFICATIONS", notificationOptedIn)
        this.pulsar.updateProfile()
        invalidateOptionsMenu()
        val time = backgroundedAt
        if (time != null) {
            val now = Date()
            // A set sessionStarted forces the restart even before the deadline. NEW_TASK with
            // CLEAR_TASK drops the current task, so the sales list becomes its only screen.
            if (sessionStarted || now.after(time.time)) {
                val extras = Bundle()

                Vortex
                    .get(applicationContext.resources.getString(R.string.ROUTE_BP_APP_SALES_LIST))
                    .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                    .from(this)
                    .done(m0.z(this))
                    .fail(ErrorCallback(this))
            }
        }
        // Both values are reset on every resume, so another restart needs a new pause or
        // sessionStarted set again.
        sessionStarted = false
        backgroundedAt = null
    }

    companion object {
        var mShouldWakeUp: Boolean = false

        /**
         * Companion state is shared by every BaseActivity instance, so whichever activity resumes
         * next reads and clears this flag.
         */
        var sessionStarted = false
    }

}
