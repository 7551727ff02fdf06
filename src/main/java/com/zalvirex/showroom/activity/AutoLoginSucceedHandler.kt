/*
 * Runs after a successful automatic login. It reports the login to pulsar with the last provider
 * type, stores the client number, resets sale analytics and, unless the config disables it,
 * consent state. Navigation comes next: a deep link or a pending consent action takes priority,
 * and otherwise a birthday prompt may appear on the fourth counted load. Last, on API 25 and
 * above, the dynamic search shortcut is added or removed to match whether search is enabled, and
 * the shortcuts are refreshed.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ShortcutHelper.createSearchShortcutBuilder
import com.zalvirex.showroom.activity.ShortcutHelper.reportSearchShortcutUsed
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.local.models.LoginData
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.vortex.exposed.Vortex

internal class AutoLoginSucceedHandler(private val activity: BaseActivity): (LoginData) -> Unit  {

    override fun invoke(data: LoginData) {
        val connectViewModel = data.connectViewModel
        val configViewModel = data.configViewModel

        // Falls back to "email" when no provider type comes back, so pulsar always receives a
        // non-null login type.
        val loginType = p.M(
                "PREF_AUTHENTICATION_LAST_PROVIDER_TYPE",
                null
        ) ?: "email"
        activity.pulsar.login(loginType, LoginType.AUTOLOGIN)
        // Keep last user id
        p.g0(
                "client_num",
                connectViewModel.getClientNum()
        )

        SDKTracker.resetSaleAnalytics()

        if (!configViewModel.disableInAuth) {
            activity.mainViewModel.resetConsent()
        }

        // Check if user comes from a deep link
        val deepLink = activity.handleDeepLink()

        val consentAction = connectViewModel.consentAction
        // If deep link, we go over
        if (!deepLink && consentAction == null) {
            // Count app loads and display birthday edition view on the fourth launch
            val appLoadCount = p.H("app_load", 1)
            // The birthday check and the counter increment both run only when hasSetRgpd is true,
            // so other loads are not counted. Example: the counter reads 1 when absent and is
            // written back as 2, 3 and 4 on later qualifying loads. The prompt shows on the load
            // that reads 4, and only if the birthday is null or empty.
            if (connectViewModel.hasSetRgpd) {
                // If birthday is not set & should be displayed
                if (connectViewModel.connect.member?.dateOfBirth?.isEmpty()?: true
                        && appLoadCount == 4) {
                    Vortex.from(
                            Vortex.get(activity.getString(R.string.ROUTE_BP_APP_BIRTHDAY)),
                            activity
                    )
                            .done(m0.z(activity))
                            .fail(ErrorCallback(activity))
                }
                // Update app load count
                p.f0(appLoadCount + 1, "app_load")
            }
        }
        // Route to the pending action, if any
        if (consentAction != null) {
            // The pending action is routed even when a deep link was handled, and its result
            // reaches handleActivityResult through resultLauncher.
            val vortex = Vortex.get(consentAction)
            activity.resultLauncher?.let { vortex.addActivityResultLauncher(it) }

            Vortex.from(vortex, activity).done(m0.z(activity))
                    .fail(ErrorCallback(activity))
        }
        val isSearchEnabled = configViewModel.hasSearchEnabled(connectViewModel)
        // Check if search shortcut should be added
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // shortcutHelper is only created on API 25 and later in BaseActivity.onCreate. When it
            // is null, no shortcut changes are made.
            activity.shortcutHelper?.also { helper ->
                val manager = helper.shortcutManager
                if (isSearchEnabled) {
                    // The shortcut opens HomeRoutingActivity with the search route as its data
                    // URI.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClass(activity, HomeRoutingActivity::class.java)
                    intent.data = Uri.parse(activity.getString(R.string.ROUTE_BP_APP_SEARCH))
                    reportSearchShortcutUsed(manager)
                    androidx.core.content.pm.a.n()
                    val dynamicShortcutSearch = createSearchShortcutBuilder(activity)
                            .setDisabledMessage(activity.getString(R.string.shortcut_disabled))
                            .setShortLabel(activity.getString(R.string.menu_search))
                            .setLongLabel(activity.getString(R.string.menu_search))
                            .setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_search))
                            .setIntent(intent)
                            .build()

                    // addDynamicShortcuts returns false when the system rate-limits the app, and
                    // the user is told with a long toast.
                    if (!manager.addDynamicShortcuts(listOf(dynamicShortcutSearch))) {
                        Toast.makeText(activity, R.string.shortcut_rate_limited, Toast.LENGTH_LONG).show()
                    }
                } else {
                    val entries = helper.collectShortcuts().entries.map { entry ->
                        if (entry.key == "shortcut_search" && entry.value.isDynamic) {
                            // Only a dynamic entry under "shortcut_search" is removed, and
                            // non-dynamic entries with that key stay.
                            manager.removeDynamicShortcuts(listOf("shortcut_search"))
                        }
                    }
                }

                // Once we reorganize shortcuts we should refresh
                if (!helper.refreshShortcuts())
                    Toast.makeText(activity, R.string.shortcut_rate_limited, Toast.LENGTH_LONG).show()
            }
        }
    }
}
