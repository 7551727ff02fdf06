/*
 * Adapts a Consumer of Location into a coroutine resume: the location handed to accept is passed
 * straight to the suspended continuation.
 */
package app.telemetry;

import android.location.Location;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuation;

public final class LocationCallback implements Consumer<Location> {
    public static int state;
    public final CancellableContinuation<? super Location> continuation;

    public LocationCallback(CancellableContinuation<? super Location> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Location location) {
        int current = LocationCallback.state;
        if (current != 0) {
            if (current != 0) {
                LocationCallback.state = 70;
            }
            LocationCallback.state = 70;
        }
        // Resumes the waiting coroutine with the received location; the state check above cannot
        // stop this call.
        this.continuation.resumeWith(location);
    }
}
