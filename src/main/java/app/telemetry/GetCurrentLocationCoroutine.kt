package app.telemetry

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gets the current location using the [LocationManager.getCurrentLocation]
 * method, wrapped in a suspendable coroutine.
 *
 * This function asynchronously fetches the current location using the
 * specified [provider]. If the operation is cancelled, the underlying
 * [CancellationSignal] is cancelled as well.
 *
 * @param locationManager The [LocationManager] to use for location retrieval.
 * @param provider The location provider to use (such as GPS or network).
 * @param locationProvider Supplies the context whose main executor receives the result.
 *
 * @return A [Location] object containing the retrieved coordinates.
 *
 * @throws SecurityException If location permissions are not granted.
 */
@RequiresApi(Build.VERSION_CODES.R)
@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
internal suspend fun getCurrentLocation(
    locationManager: LocationManager,
    provider: String,
    locationProvider: LocationProvider,
): Location {
    return suspendCancellableCoroutine { continuation ->
        val cancellationSignal = CancellationSignal()

        try {
            // One result is delivered to the context's main executor. This overload exists only on
            // API R and above.
            locationManager.getCurrentLocation(
                provider,
                cancellationSignal,
                locationProvider.appContext.mainExecutor,
                LocationCallback(continuation),
            )
        } catch (e: Throwable) {
            // Any exception thrown by the request ends the suspension with that exception, so the
            // caller is never left waiting.
            continuation.resumeWithException(e)
        }

        // Cancel location request if coroutine is cancelled
        continuation.invokeOnCancellation {
            // Cancelling the signal stops the pending request, so no result arrives after the
            // coroutine is cancelled.
            cancellationSignal.cancel()
        }
    }
}
