package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/** The server's public keys, signed with the SDK key. */
data class ServerKeys(
    @SerializedName("signing_pub_key")
    val signingPubKey: String,
    @SerializedName("encryption_pub_key")
    val encryptionPubKey: String,
    @SerializedName("signature")
    val signature: String
)
