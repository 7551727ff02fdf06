package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bean defining the selected sort criterias
 */
@JsonClass(generateAdapter = true)
data class SelectedSort(

    @Json(name = "id")
    val id: String?,


    @Json(name = "label")
    val label: String?,

    @Json(name = "order")
    val order: String?,

    @Json(name = "sort_by")
    val sort_by: String?

)
