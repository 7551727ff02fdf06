package com.google.firebase.crashlytics.internal.analytics

/**
 * Stateless repository module handed to the component's repository providers.
 */
class e(val id: Int) {
    /** Holds the telemetry SDK's statics (extensions in app.telemetry, so the app doesn't depend on the SDK). */
    companion object
}
