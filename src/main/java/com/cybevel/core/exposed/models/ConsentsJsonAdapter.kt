/*
 * Converts Consents to and from JSON and is the outermost of the three adapters. Sections go to a
 * list adapter that decodes each ConsentSection, and each section in turn holds ConsentItem lists.
 * Both strings share one String adapter, and reading tolerates missing, null or unknown keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi code-generated adapter for [Consents].
 */
class ConsentsJsonAdapter(moshi: Moshi) : JsonAdapter<Consents>() {
  /**
   * consentBinary is matched case-sensitively, so a key spelled consentbinary falls to -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "consentsection", "consentBinary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableListOfConsentSectionAdapter: JsonAdapter<List<ConsentSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsentSection::class.java),
      emptySet(), "sections")

  override fun fromJson(reader: JsonReader): Consents {
    var action: String? = null
    var sections: List<ConsentSection>? = null
    var consentBinary: String? = null
    // beginObject throws if the payload is not a JSON object, such as an array or a bare string.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> sections = nullableListOfConsentSectionAdapter.fromJson(reader)
        2 -> consentBinary = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"action":"x"}, this returns Consents("x", null, null).
    return Consents(
        action = action,
        sections = sections,
        consentBinary = consentBinary
    )
  }

  override fun toJson(writer: JsonWriter, value_: Consents?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("consentsection")
    nullableListOfConsentSectionAdapter.toJson(writer, value_.sections)
    writer.name("consentBinary")
    nullableStringAdapter.toJson(writer, value_.consentBinary)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Consents)"
}
