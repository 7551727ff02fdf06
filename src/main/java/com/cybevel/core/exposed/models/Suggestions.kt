/*
 * Wraps the list of Sale found under the JSON key suggestions and exposes it as the property
 * sales.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suggestions(@Json(name = "suggestions") val sales: List<Sale>?) {
   override fun toString(): String = buildString {
      append("Suggestions(sales=")
      append(sales)
      append(')')
   }
}
