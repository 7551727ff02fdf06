package app.telemetry

import android.content.Context

object UbaInitializer {

    @JvmStatic
    internal fun initialize(context: Context): TrackerService {
        // Any exception from the check or from building the service is rethrown as an
        // InMobileException.
        try {
            checkNooBase(context)

            return TrackerService(context)
        } catch (e: Exception) {
            throw ApiBridge.wrapException("", e)
        }
    }

    private fun checkNooBase(context: Context) {
        com.google.firebase.crashlytics.internal.analytics.e.s(context)
    }

}
