/*
 * Forwards payment, cookie, certificate, metadata, device and app values to delegate.initiate and
 * returns its result.
 */
package app.telemetry

class StoreMetadataTask(
    private val service: MmeController,
    private val paymentId: String,
    private val deviceId: ByteArray,
    private val cookie: String,
    private val fingerprintCertificate: String,
    private val userMetadata: Map<String, String>,
    private val certificate: String,
    private val appId: String
) {
    /**
     * Argument order differs from the constructor's: deviceId is passed sixth, just before appId.
     */
    suspend operator fun invoke() =
        service.delegate.initiate(
            paymentId,
            cookie,
            fingerprintCertificate,
            userMetadata,
            certificate,
            deviceId,
            appId
        )
}
