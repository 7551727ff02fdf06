/*
 * Fetches the pending message bytes for a user id from the api, unchanged.
 */
package app.telemetry

suspend fun pendingMessagesCall(sdk: SuspendableBridge, userId: String?): ByteArray {
    return sdk.api.fetchPendingMessage(userId)
}
