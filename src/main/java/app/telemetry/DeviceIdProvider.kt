/*
 * Supplies a device identifier string by reading the deviceUniqueId byte property from a MediaDrm
 * instance for the Widevine scheme and passing those bytes through a helper.
 */
package app.telemetry

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import java.util.UUID

class DeviceIdProvider(d: DataIdentifier<*>, m: PermissionGate?) : BaseDataSource<String>(d, m) {
    override suspend fun loadData(): String? {
        // Widevine DRM scheme
        val widevineUuid = UUID.fromString("EDEF8BA9-79D6-4ACE-A3C8-27DCD51D21ED")
        val mediaDrm = MediaDrm(widevineUuid)

        return try {
            val byteArray = mediaDrm.getPropertyByteArray("deviceUniqueId")
            org.chromium.support_lib_boundary.util.b.v(byteArray)
        } catch (e: UnsupportedSchemeException) {
            Logger.instance.e(e.message)
            null
        } finally {
            // Runs whether the read returns or throws, so the DRM object is released before any
            // result or exception leaves.
            @Suppress("DEPRECATION")
            mediaDrm.release()
        }
    }
}
