package app.telemetry

import android.content.Context

object UbaInitializer {

    @JvmStatic
    internal fun initialize(context: Context): TrackerService {
        // Any exception from the check or from building the service is rethrown as an
        // InMobileException.
        try {
            checkNooBase(context)

            return TrackerService.shared
        } catch (e: Exception) {
            throw ApiBridge.wrapException("", e)
        }
    }

    /** Keeps the application the shared service is built from. */
    private fun checkNooBase(context: Context) {
        if (TrackerService.application == null) {
            TrackerService.application = context.applicationContext as? android.app.Application
        }
    }

}
