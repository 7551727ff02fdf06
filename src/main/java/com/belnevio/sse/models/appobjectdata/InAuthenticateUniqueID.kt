/*
 * Wraps one non-null unique ID, which Gson reads and writes as unique_id.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName

data class InAuthenticateUniqueID(
        @SerializedName("unique_id")
        var uniqueID: String
)
