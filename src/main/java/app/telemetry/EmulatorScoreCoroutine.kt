package app.telemetry

import android.content.Context
import com.belnevio.sse.models.EmulatorData

/**
 * Generates an emulator score based on the given context and initializes emulator data if not already set.
 *
 * This method checks if the emulator data is initialized. If not, it creates a new EmulatorData object,
 * calculates the emulator score using the provided context, and sets the score on the EmulatorData object.
 *
 * @param context The Android context needed for score calculation.
 * @return An EmulatorData object containing information about the emulator and its score.
 */
fun emulatorScore(context: Context): EmulatorData {
    // The score is computed only on the first call. Later calls return the stored object
    // unchanged.
    if (EmulatorDetector.getEmulatorData() == null) {
        EmulatorDetector.emulatorData = EmulatorData()
        EmulatorDetector.getEmulatorData()?.apply {
            // Compute the emulator score and set it on the EmulatorData object
            emulatorScore = EmulatorDetector.computeEmulatorScore(context)
        }
    }
    // Relies on the data having been set above on the first call.
    return EmulatorDetector.getEmulatorData()!!
}
