/*
 * Holds one optional string that Gson maps from the JSON key device_id_1, defaulting to null.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName

data class GdisAppObjData(
    @SerializedName("device_id_1") val drmId: String? = null
)
