/*
 * Passes a nullable payload to the api and returns its nullable map unchanged.
 */
package app.telemetry

suspend fun handlePayloadCall(
    sdk: SuspendableBridge,
    payload: ByteArray?
): Map<String, String>? {
    return sdk.api.processResponse(payload)
}
