package app.telemetry

import android.content.Context

object UbaInitializer {

    @JvmStatic
    fun initialize(context: Context): TrackerService {
        // Any exception from the check or from building the service is rethrown, wrapped by
        // UbaErrors.
        try {
            checkNooBase(context)

            return TrackerService.B(context)
        } catch (e: Exception) {
            throw UbaErrors.wrapException(null, e)
        }
    }

    private fun checkNooBase(context: Context) {
        com.google.firebase.crashlytics.internal.analytics.e.s(context)
    }

}
