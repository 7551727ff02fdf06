/*
 * Converts Invitation to and from a two-key JSON object for Moshi. The status value goes to
 * whatever adapter Moshi supplies for Status. Reading fills two nullable locals and builds the
 * model once the object closes, and writing emits invitation and then status.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvitationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Invitation>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "invitation",
        "status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "invitation")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java, emptySet(), "status")

    public override fun fromJson(reader: JsonReader): Invitation {
        var invitation: String? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped along with its value. If status is missing, the model gets
            // a null status.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> invitation = this.nullableStringAdapter.fromJson(reader)
                1 -> status = this.nullableStatusAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Invitation(
            invitation = invitation,
            status = status
        )
    }

    /**
     * Passing null throws, so callers that want JSON null must wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: Invitation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitation")
        nullableStringAdapter.toJson(writer, value_.invitation)

        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for the prefix, 10 for the type name and 1 for the paren.
     */
    public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("Invitation").append(')') }
}
