/*
 * Turns one blocking send through a PayloadSender into a true or false result. By default the
 * sender and session come from the TrackerService.shared singleton.
 */
package app.telemetry

import android.content.pm.PackageManager

/**
 * Sends a payload through [network] while blocking the caller; failures are
 * reported and turn into a `false` result.
 */
class ApiUploader(
    internal val api: SdkSession = TrackerService.shared.eventRecorder,
    internal val network: PayloadSender = TrackerService.shared.sessionManager,
) {
    fun upload(path: String?, payload: ByteArray?): Boolean {
        var sent = false
        // If either the path or the payload is null, nothing is sent and the result is false.
        if (payload != null && path != null) {
            var result: Boolean? = null
            try {
                network.sendPayload(path, payload)
                result = true
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                com.bumptech.glide.d.L(e)
            }
            // result stays null after any exception, so sent becomes true only when sendPayload
            // returns normally.
            if (result != null) {
                sent = result
            }
        }
        return sent
    }

    companion object {
        @JvmField
        var guardSeedA = 0
        @JvmField
        var guardSeedB = 0
    }
}
