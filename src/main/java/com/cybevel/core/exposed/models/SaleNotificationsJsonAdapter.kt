/*
 * Reads and writes SaleNotifications as a JSON object with one key, "notificationlist", whose
 * array goes to a Moshi delegate for List<NotificationsSale>. fromJson keeps only that key and
 * skips any other name together with its value. toJson writes the list back under the same
 * spelling.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SaleNotificationsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SaleNotifications>() {
	private val options: JsonReader.Options = JsonReader.Options.of("notificationlist")

	private val nullableListOfNotificationsSaleAdapter: JsonAdapter<List<NotificationsSale>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationsSale::class.java),
	      emptySet(), "notifications")

	override fun fromJson(reader: JsonReader): SaleNotifications {
		var notifications: List<NotificationsSale>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A repeated key overwrites the earlier list, and an absent or null one leaves
				// notifications null.
				0 -> notifications = nullableListOfNotificationsSaleAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SaleNotifications(
			notifications = notifications
		)
	}

	override fun toJson(writer: JsonWriter, value: SaleNotifications?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("notificationlist")
		nullableListOfNotificationsSaleAdapter.toJson(writer, value.notifications)
		writer.endObject()
	}

	/**
	 * 39 is the exact length of "GeneratedJsonAdapter(SaleNotifications)".
	 */
	override fun toString(): String = buildString(39) {
	      append("GeneratedJsonAdapter(").append("SaleNotifications").append(')') }
}
