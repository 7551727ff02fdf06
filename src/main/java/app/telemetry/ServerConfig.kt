/*
 * Immutable holder of server keys, account and device identity, and endpoint URLs.
 */
package app.telemetry

class ServerConfig(
    val serverKeysMessage: ByteArray,
    val accountGuid: String,
    val deviceId: String?,
    val registerUrl: String,
    val logUrl: String
)
