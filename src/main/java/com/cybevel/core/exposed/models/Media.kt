/*
 * Holds one media entry's optional type code, url, action and label, readable by Moshi and
 * passable between Android components through the generated Parcelable code.
 */
package com.cybevel.core.exposed.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "type")
    val type: Int?,

    @Json(name = "url")
    val url: String?,

    @Json(name = "action")
    val action: String?,

    @Json(name = "label")
    val label: String?
) : Parcelable
