package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData

/** Enrolment (device token) or acknowledgement of a customer message. */
data class InAuthenticateAppObjData(
    @SerializedName("type")
    override var type: String? = null,
    @SerializedName("device_token")
    val deviceToken: String? = null,
    @SerializedName("confirmation_id")
    val confirmationID: String? = null,
    @SerializedName("auth_token")
    val authToken: String? = null,
    @SerializedName("payload_signature")
    val payloadSignature: String? = null,
    @SerializedName("message_id")
    val messageId: String? = null
) : IAppObjectData
