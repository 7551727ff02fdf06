/*
 * Converts PersonalInformations to and from JSON, turning the keys ibanurl and rgpd_url into the
 * properties iban and rgpdUrl. The nested member object goes to whatever adapter Moshi supplies
 * for Member. Unknown keys are skipped when reading. When writing, all three names are emitted in
 * the same order as the options.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalInformationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalInformations?>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns refer to these JSON keys, not to the Kotlin
   * property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ibanurl", "rgpd_url", "member")

  /**
   * The last argument is the property name iban, although the JSON key it serves is ibanurl. The
   * same adapter instance also handles rgpd_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iban")

  private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
      emptySet(), "member")

  override fun toString(): String = "GeneratedJsonAdapter(PersonalInformations)"

  override fun fromJson(reader: JsonReader): PersonalInformations {
    var iban: String? = null
    var rgpdUrl: String? = null
    var member: Member? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iban = nullableStringAdapter.fromJson(reader)
        1 -> rgpdUrl = nullableStringAdapter.fromJson(reader)
        2 -> member = nullableMemberAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalInformations(
        iban = iban,
        rgpdUrl = rgpdUrl,
        member = member
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonalInformations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ibanurl")
    nullableStringAdapter.toJson(writer, value_.iban)
    writer.name("rgpd_url")
    nullableStringAdapter.toJson(writer, value_.rgpdUrl)
    writer.name("member")
    nullableMemberAdapter.toJson(writer, value_.member)
    writer.endObject()
  }
}
