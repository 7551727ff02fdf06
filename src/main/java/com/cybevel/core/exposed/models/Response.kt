package com.cybevel.core.exposed.models

import com.cybevel.core.common.models.ApplicationError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Envelope of every server reply: a status (code 1 means success) and the data.
 */
@JsonClass(generateAdapter = true)
data class Response<T>(
    @Json(name = "status") val status: Status?,
    @Json(name = "data") val data: T?
) {
    val isSuccess: Boolean get() = status?.code == 1 && data != null

    /** The failure a non-success reply stands for. */
    val error: ApplicationError? get() = if (isSuccess) null else ApplicationError(status?.code, status?.message, status?.displayMessage)
}
