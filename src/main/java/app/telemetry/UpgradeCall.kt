/*
 * Starts initialization through the api and decodes the returned bytes as a UTF-8 string.
 */
package app.telemetry

suspend fun upgradeCall(
    sdk: SuspendableBridge,
    url: String?,
    data: ByteArray?,
    userId: String?,
    deviceId: String?
): String {
    return String(sdk.api.startInitialize(url, data, userId, deviceId))
}
