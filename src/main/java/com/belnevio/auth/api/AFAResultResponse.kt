/*
 * Serializable response carrying an account id and username, registered under the serial name
 * "afa_result_response" as an AFAResponse.
 */
package com.belnevio.auth.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("afa_result_response")
data class AFAResultResponse(
    val data: Data
) : AFAResponse{
    /**
     * Data is a plain class, so equality of two AFAResultResponse values compares Data instances
     * by identity.
     */
    @Serializable
    class Data(
        @Serializable(with = BytesAsBase64Serializer::class)
        val userAccountId: ByteArray,
        val username: String,
    )
}
