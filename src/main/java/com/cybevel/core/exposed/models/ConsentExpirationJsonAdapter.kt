/*
 * Converts ConsentExpiration to and from a JSON object of twelve keys: ten strings and two Message
 * values. fromJson matches each name against options by position, sends the value to the String or
 * Message adapter, and builds the data class once the object closes. toJson writes the same twelve
 * names in the same order, so its output reads back into an equal object. Both field adapters are
 * created once per instance from the given Moshi and are reused for every key of their type.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConsentExpirationJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentExpiration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttonclose", "buttontext",
      "configaction", "configtext", "description", "image", "messagedeclineall",
      "messageheaderconsents", "pagetitle", "privacypolicyaction", "privacypolicytext", "title")

  /**
   * This one String adapter reads all ten text keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi,
      String::class.java, "buttonClose", "moshi.adapter(String::cl\u2026mptySet(), \"buttonClose\")")

  /**
   * Shared by messagedeclineall and messageheaderconsents.
   */
  private val nullableMessageAdapter: JsonAdapter<Message?> = c.b(moshi,
      Message::class.java, "messageDeclineAll",
      "moshi.adapter(Message::c\u2026t(), \"messageDeclineAll\")")

  /**
   * Absent keys and JSON nulls both stay null, and a repeated key keeps its last value. Nothing is
   * required, so an empty object gives a ConsentExpiration with all twelve properties null.
   */
  public override fun fromJson(reader: JsonReader): ConsentExpiration {
    var buttonClose: String? = null
    var buttonText: String? = null
    var configAction: String? = null
    var configText: String? = null
    var description: String? = null
    var image: String? = null
    var messageDeclineAll: Message? = null
    var messageHeaderConsents: Message? = null
    var pageTitle: String? = null
    var privacyPolicyAction: String? = null
    var privacyPolicyText: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: messageheaderconsents sits at position 7, so its value goes through the Message
      // adapter into messageHeaderConsents; an unlisted name returns -1.
      when (reader.selectName(options)) {
        0 -> buttonClose = nullableStringAdapter.fromJson(reader)
        1 -> buttonText = nullableStringAdapter.fromJson(reader)
        2 -> configAction = nullableStringAdapter.fromJson(reader)
        3 -> configText = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> messageDeclineAll = nullableMessageAdapter.fromJson(reader)
        7 -> messageHeaderConsents = nullableMessageAdapter.fromJson(reader)
        8 -> pageTitle = nullableStringAdapter.fromJson(reader)
        9 -> privacyPolicyAction = nullableStringAdapter.fromJson(reader)
        10 -> privacyPolicyText = nullableStringAdapter.fromJson(reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is already consumed, so this drops its whole value, nested content
          // included, before the next name is read.
          reader.skipValue()
        }
      }
    }
    // hasNext turned false at the closing brace, so this consumes it and leaves the reader after
    // the object.
    reader.endObject()
    return ConsentExpiration(
        buttonClose = buttonClose,
        buttonText = buttonText,
        configAction = configAction,
        configText = configText,
        description = description,
        image = image,
        messageDeclineAll = messageDeclineAll,
        messageHeaderConsents = messageHeaderConsents,
        pageTitle = pageTitle,
        privacyPolicyAction = privacyPolicyAction,
        privacyPolicyText = privacyPolicyText,
        title = title
    )
  }

  /**
   * Null input throws, as in the Connect adapter. Otherwise every property goes to its adapter in
   * options order, null ones included.
   */
  public override fun toJson(writer: JsonWriter, value_: ConsentExpiration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonclose")
    nullableStringAdapter.toJson(writer, value_.buttonClose)

    writer.name("buttontext")
    nullableStringAdapter.toJson(writer, value_.buttonText)

    writer.name("configaction")
    nullableStringAdapter.toJson(writer, value_.configAction)

    writer.name("configtext")
    nullableStringAdapter.toJson(writer, value_.configText)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)

    writer.name("messagedeclineall")
    nullableMessageAdapter.toJson(writer, value_.messageDeclineAll)

    writer.name("messageheaderconsents")
    nullableMessageAdapter.toJson(writer, value_.messageHeaderConsents)

    writer.name("pagetitle")
    nullableStringAdapter.toJson(writer, value_.pageTitle)

    writer.name("privacypolicyaction")
    nullableStringAdapter.toJson(writer, value_.privacyPolicyAction)

    writer.name("privacypolicytext")
    nullableStringAdapter.toJson(writer, value_.privacyPolicyText)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.endObject()
  }

  /**
   * Only constant arguments reach the helper, so the text is the same for every instance.
   */
  override fun toString(): String = StoreHelpers.buildStringWithCapacity(39, "ConsentExpiration")
}
