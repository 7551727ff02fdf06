package app.telemetry

import android.content.pm.PackageManager

/**
 * Sends a payload through [network] while blocking the caller; failures are
 * reported and turn into a `false` result.
 */
class ApiUploader(
    private val api: SdkSession = coil.memory.b.E().e(),
    private val network: PayloadSender = coil.memory.b.E().d,
) {
    fun upload(path: String?, payload: ByteArray?): Boolean {
        var sent = false
        if (payload != null && path != null) {
            var result: Boolean? = null
            try {
                org.slf4j.helpers.c.y {
                    network.sendPayload(path, payload)
                }
                result = true
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                com.bumptech.glide.d.L(e)
            }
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
