package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/** What a customer message asks the user to confirm. */
data class ConfirmationData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("responses")
    val responses: List<String>? = null
)
