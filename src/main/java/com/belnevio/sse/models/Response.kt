/*
 * Gson maps a JSON response onto a version string and a list of typed objects.
 */
package com.belnevio.sse.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("version")
    var version: String,
    @SerializedName("objs")
    var objs: List<Obj>
) {
    /**
     * data stays an untyped JsonElement, so any JSON value deserializes into it.
     */
    data class Obj(
        @SerializedName("type")
        var type: String,
        @SerializedName("data")
        var data: JsonElement
    )
}
