package com.belnevio

import com.google.gson.annotations.SerializedName

/** A message the server holds for the customer (e.g. a transaction to confirm). */
data class InAuthenticateMessage(
    @SerializedName("confirmation_id")
    val confirmationID: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("responses")
    val responses: List<String>? = null,
    @SerializedName("payload_signature")
    val payloadSignature: String? = null,
    @SerializedName("message_id")
    val messageId: String? = null
)
