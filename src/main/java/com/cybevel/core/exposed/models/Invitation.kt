/*
 * Holds invitation text and a status that can be parsed from JSON and, being Parcelable, passed
 * between Android components.
 */
package com.cybevel.core.exposed.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Invitation(
    @Json(name = "invitation") val invitation: String?,
    @Json(name = "status") val status: Status?
) : Parcelable
