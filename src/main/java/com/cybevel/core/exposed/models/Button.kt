/*
 * A button that is read from JSON and can be passed between Android components as a Parcelable:
 * label, action string, template and enabled flag, all nullable.
 */
package com.cybevel.core.exposed.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Button(
    @Json(name = "label") val label: String?,
    @Json(name = "action") val action: String?,
    @Json(name = "template") val template: Template?,
    @Json(name = "enabled") val enabled: Boolean?
) : Parcelable
