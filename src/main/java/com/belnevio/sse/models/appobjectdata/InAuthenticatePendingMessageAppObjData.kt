/*
 * Gson-mapped application object that carries an optional unique-ID payload.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject

/**
 * Type defaults to customer_messages_get and data defaults to null.
 */
data class InAuthenticatePendingMessageAppObjData(
        @SerializedName("type")
        override var type: String = "customer_messages_get",
        var data: InAuthenticateUniqueID? = null
): IApplicationObject
