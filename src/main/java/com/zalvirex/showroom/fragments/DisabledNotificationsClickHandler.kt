/*
 * Turns a tap on one of the three disabled-notification prompts into an analytics event, then
 * opens the screen for that case. Each branch of the exhaustive when records its event first and
 * then navigates. The consents route and the system settings are started through the injected
 * result launchers, so their return reaches the callbacks tied to those launchers. The contact
 * preferences route is opened without a launcher.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.extensions.openNotificationSettings
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.Vortex

internal class DisabledNotificationsClickHandler(
    private val context: Context,
    private val consentsConfigurationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val systemSettingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (DisabledNotificationsType) -> Unit {
    override fun invoke(type: DisabledNotificationsType) {
        when (type) {
            DisabledNotificationsType.OPTIN_BATCH_DISABLED -> {
                SDKTracker.analyticsEventTracker(
                    "Mon compte",
                    "Notification",
                    "Activation - Mes pr\u00e9f\u00e9rences cookies",
                )
                // The consents route gets consentsConfigurationLauncher added, so leaving that
                // screen delivers an ActivityResult to that launcher's callback.
                StoreHelpers.handleNavigationPromise(
                    context,
                    Vortex.get(context.getString(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION))
                        .addActivityResultLauncher(consentsConfigurationLauncher)
                        .from(context)
                        .done(m0.z(context)),
                )
            }
            DisabledNotificationsType.SYSTEM_NOTIFICATIONS_DISABLED -> {
                SDKTracker.analyticsEventTracker(
                    "Mon compte",
                    "Notification",
                    "Activation - Mes r\u00e9glages syst\u00e8me",
                )
                // Goes through systemSettingsLauncher so that the return from the system settings
                // can be observed.
                context.openNotificationSettings(systemSettingsLauncher)
            }
            DisabledNotificationsType.APP_NOTIFICATIONS_DISABLED -> {
                SDKTracker.analyticsEventTracker(
                    "Mon compte",
                    "Notification",
                    "Activation - Mes pr\u00e9f\u00e9rences de contact",
                )
                // No result launcher is added here, so returning from this route fires no result
                // callback.
                StoreHelpers.handleNavigationPromise(
                    context,
                    Vortex.get(context.getString(R.string.ROUTE_BP_APP_NOTIFICATIONS))
                        .from(context)
                        .done(m0.z(context)),
                )
            }
        }
    }
}
