package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/** A named value reported to the server; flags tell how the value was obtained. */
data class NameValuePair @JvmOverloads constructor(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("flags")
    val flags: Int = 0
)
