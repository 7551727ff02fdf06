/*
 * Sends a multipart payload in two ways: one returns a Future of the response bytes, the other
 * delivers them to a callback.
 */
package com.belnevio

import java.util.concurrent.Future

interface MMENetworking {
    fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
    ) : Future<ByteArray>

    fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
        callback: InMobileCallback<ByteArray>
    )
}
