package com.zalvirex.showroom.androidviewmodels

/**
 * Why the notification centre cannot show pushes: the push opt-in refused in the consents, the
 * system notifications turned off, or the app's contact preferences turned off.
 */
enum class DisabledNotificationsType {
    OPTIN_BATCH_DISABLED,
    SYSTEM_NOTIFICATIONS_DISABLED,
    APP_NOTIFICATIONS_DISABLED,
}
