/*
 * Allows behaviour analytics only on a registered device whose stored entitlements license it.
 * verifyLicense checks registration on the shared TrackerService first, then blocks on a
 * FeatureFlagCheck. If both pass, it passes the context and the service's config and options to
 * e.x; otherwise it throws a license or registration exception.
 */
package app.telemetry

import android.content.Context
import com.belnevio.SDKLicenseException
import com.belnevio.SdkNotRegisteredException
import kotlin.coroutines.EmptyCoroutineContext

object UbaLicenseChecker {

    @JvmStatic
    fun getTracker(): UbaTracker {
        return com.google.firebase.crashlytics.internal.analytics.e.v()
    }

    /** The uploader of behaviour-analytics events, or null until [verifyLicense] has started them. */
    @JvmStatic
    fun getConfig(): UbaUploader? = getTracker().uploader

    @JvmStatic
    fun verifyLicense(context: Context) {
        val tracker = TrackerService.shared
        // Registration is checked first, so on an unregistered device the license check never
        // runs.
        if (tracker.eventDispatcher.isRegistered()) {
            // Blocks until the stored entitlements say whether behaviour analytics is licensed.
            if (kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { FeatureFlagCheck().check() }) {
                // Reached only when the entitlement check returns true; the early return skips the
                // license exception below.
                com.google.firebase.crashlytics.internal.analytics.e.x(
                    context,
                    TrackerService.shared.getConfig(),
                    TrackerService.shared.getOptions()
                )
                return
            } else
                throw SDKLicenseException(
                    "SDK_LICENSE: UBA_NOT_PROVISIONED",
                    "Uba is not provisioned for the SDK"
                )
        } else {
            throw SdkNotRegisteredException(
                "INMOBILE_SDK_NOT_REGISTERED",
                "Device is not registered. Please ensure InMobile is registered before using Uba."
            )
        }
    }
}
