/*
 * Converts Status to and from a JSON object with the keys action, message, display_message and
 * code. fromJson matches each key to its index in options, fills a local and builds Status once
 * the object ends. toJson writes the same four keys in the same order. Two shared adapter fields
 * do the value work: one handles the three strings and the other handles code.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
   /**
    * The index order here must match the when branches below, and display_message maps to
    * displayMessage.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("action", "message", "display_message", "code")

   private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "action", "moshi.adapter(String::cl\u2026    emptySet(), \"action\")")

   private val nullableIntAdapter: JsonAdapter<Int?> = c.b(moshi, Int::class.javaObjectType, "code", "moshi.adapter(Int::class\u2026      emptySet(), \"code\")")

   public override fun toString(): String = StoreHelpers.buildStringWithCapacity(28, "Status")

   /**
    * A missing key leaves its property null, and a repeated key keeps the last value read.
    */
   public override fun fromJson(reader: JsonReader): Status {
      var action: String? = null
      var message: String? = null
      var displayMessage: String? = null
      var code: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // selectName did not consume the unknown name, so the name is skipped first and
               // then its value.
               reader.skipName()
               reader.skipValue()
            }

            0 -> action = nullableStringAdapter.fromJson(reader)
            1 -> message = nullableStringAdapter.fromJson(reader)
            2 -> displayMessage = nullableStringAdapter.fromJson(reader)
            3 -> code = nullableIntAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return Status(action = action, message = message, displayMessage = displayMessage,
         code = code)
   }

   public override fun toJson(writer: JsonWriter, value_: Status?) {
      // A null Status is rejected; to write JSON null, callers wrap the adapter with nullSafe().
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("action")
      nullableStringAdapter.toJson(writer, value_.action)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value_.message)
      writer.name("display_message")
      nullableStringAdapter.toJson(writer, value_.displayMessage)
      writer.name("code")
      nullableIntAdapter.toJson(writer, value_.code)
      writer.endObject()
   }
}
