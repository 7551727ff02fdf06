/*
 * Data provider for four location requests. fetch first checks the fine-location permission
 * through m0.A. Without it, fetch returns a shared permission-request result. Last-known requests
 * read the manager's cached fix. Polled requests use the getCurrentLocation helper on Android R
 * and later, and requestUpdates on earlier versions. Both polled paths are capped at five seconds.
 */
package app.telemetry

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.model.m0
import kotlinx.coroutines.withTimeoutOrNull

class LocationProvider(val appContext: Context) : DataProvider {
    companion object {
        /**
         * Created once and returned for every request made while the permission is absent.
         */
        val missingPermissionResult = ResultFactory.createPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    val providers = listOf(
        RequestType.locationLastKnownGps,
        RequestType.locationLastKnownNetwork,
        RequestType.locationPolledGps,
        RequestType.locationPolledNetwork
    )

    override suspend fun fetch(d: DataIdentifier<*>): Any? {
        return if (m0.A(appContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Throws IllegalArgumentException with this message when the system offers no
            // LocationManager.
            val locationManager = requireNotNull(ContextCompat.getSystemService(appContext, LocationManager::class.java)) {
                "Access to ${LocationManager::class.qualifiedName} is required"
            }
            // Any identifier outside the four listed yields null.
            when (d) {
                RequestType.locationLastKnownGps -> locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                RequestType.locationLastKnownNetwork -> locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                RequestType.locationPolledGps -> when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER)
                    else -> locationManager.getLastKnownLocationLegacy(LocationManager.GPS_PROVIDER)
                }
                RequestType.locationPolledNetwork -> when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> locationManager.getCurrentLocation(LocationManager.NETWORK_PROVIDER)
                    else -> locationManager.getLastKnownLocationLegacy(LocationManager.NETWORK_PROVIDER)
                }
                else -> null
            }
        } else missingPermissionResult
    }

    /**
     * Exposes the same four identifiers that fetch handles.
     */
    override val items: List<DataIdentifier<*>>
        get() = providers

    // Both requests are bounded by a 5 second timeout
    suspend fun LocationManager.getCurrentLocation(provider: String): Location? {
        // The three-argument call resolves to a different getCurrentLocation rather than recursing
        // into this one-argument extension. withTimeoutOrNull returns null once 5000 ms pass.
        return withTimeoutOrNull(5000L) { getCurrentLocation(this@getCurrentLocation, provider, this@LocationProvider) }
    }

    suspend fun LocationManager.getLastKnownLocationLegacy(provider: String): Location? {
        // A timeout returns null rather than throwing, so callers see the same result as no fix.
        return withTimeoutOrNull(5000L) { requestUpdates(this@getLastKnownLocationLegacy, provider) }
    }
}
