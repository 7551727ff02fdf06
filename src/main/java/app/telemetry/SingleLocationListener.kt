/*
 * Adapts LocationListener to a suspended coroutine: the first location update resumes the waiting
 * continuation with that location and unregisters the listener.
 */
package app.telemetry

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with the first reported location, then stops listening. */
class SingleLocationListener(
    private val continuation: CancellableContinuation<Location?>,
    private val locationManager: LocationManager
) :
    LocationListener {
    override fun onLocationChanged(location: Location) {
        continuation.resume(location)
        // Unregistering stops further updates, since a continuation can be resumed only once.
        locationManager.removeUpdates(this)
    }

    /**
     * Status and provider changes are ignored.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
