/*
 * Converts Story to and from a JSON object with the keys issaleended, iswish, story and storyhome.
 * fromJson finds each key's index in options, stores the value in a local and builds Story after
 * the closing brace. toJson writes the four keys in the same order. One Boolean adapter is shared
 * by both flags, and one String adapter is shared by both texts.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoryJsonAdapter(moshi: Moshi) : JsonAdapter<Story>() {
   /**
    * Position in this list sets the index used below: 0 is issaleended, which fills isEnded.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("issaleended", "iswish", "story", "storyhome")

   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType, "isEnded", "moshi.adapter(Boolean::c\u2026e, emptySet(), \"isEnded\")")

   private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "story", "moshi.adapter(String::cl\u2026     emptySet(), \"story\")")

   public override fun toString(): String = StoreHelpers.buildStringWithCapacity(27, "Story")

   public override fun fromJson(reader: JsonReader): Story {
      // A missing key leaves its property null, and a repeated key keeps the last value read.
      var isEnded: Boolean? = null
      var isWish: Boolean? = null
      var story: String? = null
      var storyHome: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // The unknown name was left unconsumed by selectName, so it is skipped before its
               // value.
               reader.skipName()
               reader.skipValue()
            }

            0 -> isEnded = nullableBooleanAdapter.fromJson(reader)
            1 -> isWish = nullableBooleanAdapter.fromJson(reader)
            2 -> story = nullableStringAdapter.fromJson(reader)
            3 -> storyHome = nullableStringAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return Story(isEnded = isEnded, isWish = isWish, story = story, storyHome = storyHome)
   }

   public override fun toJson(writer: JsonWriter, value_: Story?) {
      // A null Story is rejected; wrap the adapter with nullSafe() to write JSON null.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("issaleended")
      nullableBooleanAdapter.toJson(writer, value_.isEnded)
      writer.name("iswish")
      nullableBooleanAdapter.toJson(writer, value_.isWish)
      writer.name("story")
      nullableStringAdapter.toJson(writer, value_.story)
      writer.name("storyhome")
      nullableStringAdapter.toJson(writer, value_.storyHome)
      writer.endObject()
   }
}
