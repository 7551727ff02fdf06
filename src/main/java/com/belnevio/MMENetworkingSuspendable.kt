/*
 * Suspending form of the multipart send, returning the response bytes directly when the coroutine
 * resumes.
 */
package com.belnevio

interface MMENetworkingSuspendable {
    suspend fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
    ) : ByteArray
}
