/*
 * Wraps an Android message digest container as an application object, with the type tag supplied
 * by the caller.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.IApplicationObject

/**
 * Gson writes the container under the JSON key "data".
 */
public data class AmdApplicationObject(
    override var type: String,
    @SerializedName("data") var data: AndroidMessageDigestContainer
) : IApplicationObject
