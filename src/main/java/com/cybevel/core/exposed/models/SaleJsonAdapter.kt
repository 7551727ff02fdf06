/*
 * Converts Sale objects to and from JSON objects with Moshi, mapping each lowercase wire key, such
 * as "gridhome" or "mecawaps", to its Kotlin property. The constructor gets one delegate adapter
 * per value type from the given Moshi, and several properties share a delegate; for example, the
 * Media list adapter serves eight keys. fromJson walks the object key by key into local variables,
 * builds a Sale from the constructor fields, then assigns the four properties outside the
 * constructor. toJson writes every key back under the same names, so its output reads back through
 * fromJson.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaleJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Sale>() {
	/**
	 * The order of these names is the contract with fromJson: selectName returns a name's index
	 * here, so "saleid" is 0 and "notification" is 29. Inserting or reordering a name without
	 * renumbering the when branches sends values into the wrong variables. Matching uses the exact
	 * spelling, so a key "gridHome" would not match "gridhome" and would be skipped.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("saleid", "name",
	    "action", "categories", "filters", "pictos", "brand", "brandvphome", "sharehome",
	    "brandid", "home", "gridhome", "flashhome", "vphome", "template", "begin", "end",
	    "displaytimer", "disclaimer", "baseline", "analytics", "pellet", "mecawaps", "salefilters",
	    "pictosdb", "storytelling", "expiration", "favorite", "favoriteDate", "notification")

	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
	      emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	      emptySet(), "name")

	private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
	      emptySet(), "categories")

	private val nullableListOfFilterAdapter: JsonAdapter<List<Filter>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java),
	      emptySet(), "filters")

	private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java),
	      emptySet(), "pictos")

	private val nullableListOfGridMediaAdapter: JsonAdapter<List<GridMedia>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, GridMedia::class.java),
	      emptySet(), "gridHome")

	private val nullableTemplateAdapter: JsonAdapter<Template?> =
	      moshi.adapter(Template::class.java, emptySet(), "template")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
	      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayTimer")

	private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> =
	      moshi.adapter(Disclaimer::class.java, emptySet(), "disclaimer")

	private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
	      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
	      String::class.java), emptySet(), "analytics")

	private val nullablePelletAdapter: JsonAdapter<Pellet?> = moshi.adapter(Pellet::class.java,
	      emptySet(), "pellet")

	private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
	      emptySet(), "saleFilters")

	/**
	 * Unlike the nullable delegates above, these two back only expiration, favoriteDate, favorite
	 * and notification, where a JSON null is rejected rather than stored.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
	      emptySet(), "expiration")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
	      emptySet(), "favorite")

	/**
	 * Reads one JSON object into a Sale. An absent key leaves its variable null, so constructor
	 * fields become null and the four trailing properties keep whatever default Sale gives them. A
	 * repeated key is simply reassigned, so the last occurrence wins: {"saleid": 42, "foo": [1],
	 * "saleid": 7} yields id 7, and "foo" is skipped.
	 */
	override fun fromJson(reader: JsonReader): Sale {
		var id: Long? = null
		var name: String? = null
		var action: String? = null
		var categories: List<Category>? = null
		var filters: List<Filter>? = null
		var pictos: List<Media>? = null
		var brand: List<Media>? = null
		var brandvphome: List<Media>? = null
		var sharehome: List<Media>? = null
		var brandid: Long? = null
		var home: List<Media>? = null
		var gridHome: List<GridMedia>? = null
		var flashHome: List<Media>? = null
		var vphome: List<Media>? = null
		var template: Template? = null
		var begin: String? = null
		var end: String? = null
		var displayTimer: Boolean? = null
		var disclaimer: Disclaimer? = null
		var baseline: String? = null
		var analytics: Map<String, String>? = null
		var pellet: Pellet? = null
		var mecaWapsSlot: String? = null
		var saleFilters: List<Int>? = null
		var pictosdb: List<Media>? = null
		var storytelling: String? = null
		var expiration: Long? = null
		var favorite: Boolean? = null
		var favoriteDate: Long? = null
		var notification: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableLongAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				2 -> action = nullableStringAdapter.fromJson(reader)
				3 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
				4 -> filters = nullableListOfFilterAdapter.fromJson(reader)
				5 -> pictos = nullableListOfMediaAdapter.fromJson(reader)
				6 -> brand = nullableListOfMediaAdapter.fromJson(reader)
				7 -> brandvphome = nullableListOfMediaAdapter.fromJson(reader)
				8 -> sharehome = nullableListOfMediaAdapter.fromJson(reader)
				9 -> brandid = nullableLongAdapter.fromJson(reader)
				10 -> home = nullableListOfMediaAdapter.fromJson(reader)
				11 -> gridHome = nullableListOfGridMediaAdapter.fromJson(reader)

				12 -> flashHome = nullableListOfMediaAdapter.fromJson(reader)
				13 -> vphome = nullableListOfMediaAdapter.fromJson(reader)
				14 -> template = nullableTemplateAdapter.fromJson(reader)
				15 -> begin = nullableStringAdapter.fromJson(reader)
				16 -> end = nullableStringAdapter.fromJson(reader)
				17 -> displayTimer = nullableBooleanAdapter.fromJson(reader)
				18 -> disclaimer = nullableDisclaimerAdapter.fromJson(reader)
				19 -> baseline = nullableStringAdapter.fromJson(reader)
				20 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
				21 -> pellet = nullablePelletAdapter.fromJson(reader)
				22 -> mecaWapsSlot = nullableStringAdapter.fromJson(reader)
				// salefilters must be an array of integers, because the Int element adapter
				// rejects non-integral numbers such as 1.5.
				23 -> saleFilters = nullableListOfIntAdapter.fromJson(reader)
				24 -> pictosdb = nullableListOfMediaAdapter.fromJson(reader)
				25 -> storytelling = nullableStringAdapter.fromJson(reader)
				// unexpectedNull builds a JsonDataException naming the property and the reader's
				// path. It is thrown here so that an explicit null is reported instead of silently
				// keeping the default.
				26 -> expiration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration", "expiration", reader)
				27 -> favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)
				28 -> favoriteDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteDate", "favoriteDate", reader)
				29 -> notification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification", "notification", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName leaves an unmatched name unconsumed, so skipName consumes it.
					// skipValue then discards the whole value, including nested arrays and
					// objects, so the next iteration starts at the following name.
					reader.skipValue()
				}
			}
		}
		// Fails if anything other than the object's end follows, and moves the reader past the
		// object.
		reader.endObject()
		// The four trailing properties are not constructor parameters, so they are set afterwards.
		// The ?: keeps Sale's own initial value when the key was absent; for example, a missing
		// "favorite" leaves favorite at its default.
		return Sale(
			id = id,
			name = name,
			action = action,
			categories = categories,
			filters = filters,
			pictos = pictos,
			brand = brand,
			brandvphome = brandvphome,
			sharehome = sharehome,
			brandid = brandid,
			home = home,
			gridHome = gridHome,
			flashHome = flashHome,
			vphome = vphome,
			template = template,
			begin = begin,
			end = end,
			displayTimer = displayTimer,
			disclaimer = disclaimer,
			baseline = baseline,
			analytics = analytics,
			pellet = pellet,
			mecaWapsSlot = mecaWapsSlot,
			saleFilters = saleFilters,
			pictosdb = pictosdb,
			storytelling = storytelling
			).apply {
			this.expiration = expiration ?: this.expiration
			this.favorite = favorite ?: this.favorite
			this.favoriteDate = favoriteDate ?: this.favoriteDate
			this.notification = notification ?: this.notification
		}
	}

	/**
	 * Writes every property under the same key spelling that fromJson reads, in options order. A
	 * null Sale is refused with the exception below, so wrap the adapter with nullSafe() when a
	 * null must be written. Nullable properties hand null to their delegate, which writes a JSON
	 * null; the writer drops that null and its name unless serializeNulls is on.
	 */
	override fun toJson(writer: JsonWriter, value: Sale?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("saleid")
		nullableLongAdapter.toJson(writer, value.id)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value.name)
		writer.name("action")
		nullableStringAdapter.toJson(writer, value.action)
		writer.name("categories")
		nullableListOfCategoryAdapter.toJson(writer, value.categories)
		writer.name("filters")
		nullableListOfFilterAdapter.toJson(writer, value.filters)
		writer.name("pictos")
		nullableListOfMediaAdapter.toJson(writer, value.pictos)
		writer.name("brand")
		nullableListOfMediaAdapter.toJson(writer, value.brand)
		writer.name("brandvphome")
		nullableListOfMediaAdapter.toJson(writer, value.brandvphome)
		writer.name("sharehome")
		nullableListOfMediaAdapter.toJson(writer, value.sharehome)
		writer.name("brandid")
		nullableLongAdapter.toJson(writer, value.brandid)
		writer.name("home")
		nullableListOfMediaAdapter.toJson(writer, value.home)
		writer.name("gridhome")
		nullableListOfGridMediaAdapter.toJson(writer, value.gridHome)
		writer.name("flashhome")
		nullableListOfMediaAdapter.toJson(writer, value.flashHome)
		writer.name("vphome")
		nullableListOfMediaAdapter.toJson(writer, value.vphome)
		writer.name("template")
		nullableTemplateAdapter.toJson(writer, value.template)
		writer.name("begin")
		nullableStringAdapter.toJson(writer, value.begin)
		writer.name("end")
		nullableStringAdapter.toJson(writer, value.end)
		writer.name("displaytimer")
		nullableBooleanAdapter.toJson(writer, value.displayTimer)
		writer.name("disclaimer")
		nullableDisclaimerAdapter.toJson(writer, value.disclaimer)
		writer.name("baseline")
		nullableStringAdapter.toJson(writer, value.baseline)
		writer.name("analytics")
		nullableMapOfStringStringAdapter.toJson(writer, value.analytics)
		writer.name("pellet")
		nullablePelletAdapter.toJson(writer, value.pellet)
		writer.name("mecawaps")
		nullableStringAdapter.toJson(writer, value.mecaWapsSlot)
		writer.name("salefilters")
		nullableListOfIntAdapter.toJson(writer, value.saleFilters)
		writer.name("pictosdb")
		nullableListOfMediaAdapter.toJson(writer, value.pictosdb)
		writer.name("storytelling")
		nullableStringAdapter.toJson(writer, value.storytelling)
		writer.name("expiration")
		// expiration and favoriteDate share the non-null Long adapter, and favorite and
		// notification share the Boolean one, so these four keys are always written.
		longAdapter.toJson(writer, value.expiration)
		writer.name("favorite")
		booleanAdapter.toJson(writer, value.favorite)
		writer.name("favoriteDate")
		longAdapter.toJson(writer, value.favoriteDate)
		writer.name("notification")
		booleanAdapter.toJson(writer, value.notification)
		writer.endObject()
	}

	/**
	 * The capacity 26 is the exact length of "GeneratedJsonAdapter(Sale)".
	 */
	override fun toString(): String = buildString(26) {
	      append("GeneratedJsonAdapter(").append("Sale").append(')') }
}
