/*
 * Holds two story texts, story and storyHome, and two Boolean flags. The JSON key issaleended maps
 * to isEnded and iswish maps to isWish. StoryJsonAdapter reads and writes it.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Story(@Json(name = "issaleended") val isEnded: Boolean?, @Json(name = "iswish") val isWish: Boolean?, @Json(name = "story") val story: String?, @Json(name = "storyhome") val storyHome: String?) {
   override fun toString(): String = buildString(80) {
      append("Story(isEnded=")
      append(isEnded)
      append(", isWish=")
      append(isWish)
      append(", story=")
      append(story)
      append(", storyHome=")
      append(storyHome)
      append(')')
   }
}
