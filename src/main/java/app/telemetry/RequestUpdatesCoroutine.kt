package app.telemetry

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests location updates from the given [locationManager] using
 * the specified [provider].
 *
 * Suspends the current coroutine until the listener resumes it. If the
 * coroutine is cancelled, the location listener is removed.
 *
 * @param locationManager The system location service used to request updates.
 * @param provider The location provider to listen to (e.g., GPS, network).
 *
 * @return The value the listener resumes the coroutine with.
 *
 * @throws SecurityException If the `ACCESS_FINE_LOCATION` or
 * `ACCESS_COARSE_LOCATION` permissions are not granted.
 */
@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
internal suspend fun requestUpdates(
    locationManager: LocationManager,
    provider: String,
): Location? {
    // Suspends until the listener or a failed request resumes the continuation; no value is
    // produced otherwise.
    return suspendCancellableCoroutine { continuation ->
        // Listener that resumes the coroutine upon location update.
        val listener = SingleLocationListener(continuation, locationManager)

        try {
            // Request location updates on the main looper.
            // Min time and distance are both 0 for maximum update frequency.
            locationManager.requestLocationUpdates(
                provider,
                0L,
                0f,
                listener,
                Looper.getMainLooper(),
            )
        } catch (e: Throwable) {
            // A request that throws, such as a SecurityException, fails the caller at once instead
            // of leaving it suspended.
            continuation.resumeWithException(e)
        }

        // Ensure cleanup of location updates if the coroutine is cancelled.
        continuation.invokeOnCancellation {
            // Removal happens here only on cancellation; a normal resume does not pass through
            // this block.
            locationManager.removeUpdates(listener)
        }
    }
}
