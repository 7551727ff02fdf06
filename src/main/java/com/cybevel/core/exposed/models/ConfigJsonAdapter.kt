/*
 * Reads and writes Config as a flat JSON object by hand, using one Moshi adapter per value type.
 * fromJson matches each key against the options table by position, stores the decoded value in a
 * local var, and builds Config once the object closes; toJson writes the same keys in the same
 * order. The options list, the index in each when branch and the writer.name calls must stay
 * aligned, because the JSON keys often differ from the property names they fill. The adapters are
 * built once in the constructor from the given Moshi and shared by all fields of the same type.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All adapters are looked up here, so a type that Moshi cannot handle fails when the adapter is
 * built rather than later, while parsing.
 */
class ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Config>() {
  /**
   * Each name's position in this list is the number that selectName returns, so index 0
   * "backgroundlogin" fills backgrounds and index 8 "disableapteligent" fills disableCrittercism.
   * Inserting a name anywhere but the end shifts every later branch. Names match exactly,
   * including case, so "allowGeolocV2" and "privacyPolicy" must keep their capitals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundlogin", "tutoriel",
      "disabledmpgeoloc", "disableinauth", "disablecedexis", "disabledynatrace",
      "disableoptimizely", "disablecrashlytics", "disableapteligent", "disablecontentsquare",
      "disablegmap", "disableplaces", "securedservices", "irlwapspage", "allowGeolocV2",
      "cartnotificationstimer", "externaldomains", "featureflags", "faq", "privacyPolicy",
      "fixedtemplatesorder", "webviewdomains", "webviewloaderdomains", "subscribe_infos_link",
      "tokywoky_url", "background_onboarding", "regex", "complaint_book", "delete_account_url")

  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "backgrounds")

  private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      String::class.java)), emptySet(), "tutoriel")

  /**
   * One boolean adapter serves eleven properties: the ten flags at indices 2 to 11 and allowGeoloc
   * at 14. Because it uses the boxed Boolean, a JSON null decodes to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disableDmpGeoloc")

  /**
   * Shared by securedServices, externalDomains, cookiesWhitelist and webViewLoaderWhitelist.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "securedServices")

  /**
   * Boxed Int, so a JSON null decodes to null; used for irlWapsPage and cartNotificationsTimer. A
   * non-integral number such as 1.5 is rejected rather than truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "irlWapsPage")

  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "featureFlags")

  /**
   * Shared by the six string properties, from faq through deleteAccountUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "faq")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "fixedTemplatesOrder")

  private val nullableMediaAdapter: JsonAdapter<Media?> =
      moshi.adapter(Media::class.java, emptySet(), "backgroundOnboarding")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "regex")

  /**
   * Every local starts at null and changes only when its key appears, so a missing key and a JSON
   * null give the same null property. If a key repeats, the later value overwrites the earlier
   * one. No field is required, so an empty object {} yields a Config whose properties are all
   * null.
   */
  override fun fromJson(reader: JsonReader): Config {
    var backgrounds: List<Media>? = null
    var tutoriel: List<List<String>>? = null
    var disableDmpGeoloc: Boolean? = null
    var disableInAuth: Boolean? = null
    var disableCedexis: Boolean? = null
    var disableDynatrace: Boolean? = null
    var disableOptimizely: Boolean? = null
    var disableCrashlytics: Boolean? = null
    var disableCrittercism: Boolean? = null
    var disableContentSquare: Boolean? = null
    var disableGoogleMap: Boolean? = null
    var disableGooglePlaces: Boolean? = null
    var securedServices: List<String>? = null
    var irlWapsPage: Int? = null
    var allowGeoloc: Boolean? = null
    var cartNotificationsTimer: Int? = null
    var externalDomains: List<String>? = null
    var featureFlags: Map<String, Boolean>? = null
    var faq: String? = null
    var privacyPolicy: String? = null
    var fixedTemplatesOrder: List<Int>? = null
    var cookiesWhitelist: List<String>? = null
    var webViewLoaderWhitelist: List<String>? = null
    var subscribeInfosLink: String? = null
    var tokywoky_url: String? = null
    var backgroundOnboarding: Media? = null
    var regex: Map<String, String>? = null
    var complaintBook: String? = null
    var deleteAccountUrl: String? = null
    // The reader must be positioned at an object; a top-level array or primitive makes beginObject
    // throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches. On -1 it leaves the name unread, which
      // is why the unknown branch has to skip the name before the value.
      when (reader.selectName(options)) {
        0 -> backgrounds = nullableListOfMediaAdapter.fromJson(reader)
        1 -> tutoriel = nullableListOfListOfStringAdapter.fromJson(reader)
        2 -> disableDmpGeoloc = nullableBooleanAdapter.fromJson(reader)
        3 -> disableInAuth = nullableBooleanAdapter.fromJson(reader)
        4 -> disableCedexis = nullableBooleanAdapter.fromJson(reader)
        5 -> disableDynatrace = nullableBooleanAdapter.fromJson(reader)
        6 -> disableOptimizely = nullableBooleanAdapter.fromJson(reader)
        7 -> disableCrashlytics = nullableBooleanAdapter.fromJson(reader)
        8 -> disableCrittercism = nullableBooleanAdapter.fromJson(reader)
        9 -> disableContentSquare = nullableBooleanAdapter.fromJson(reader)
        10 -> disableGoogleMap = nullableBooleanAdapter.fromJson(reader)
        11 -> disableGooglePlaces = nullableBooleanAdapter.fromJson(reader)
        12 -> securedServices = nullableListOfStringAdapter.fromJson(reader)
        13 -> irlWapsPage = nullableIntAdapter.fromJson(reader)
        14 -> allowGeoloc = nullableBooleanAdapter.fromJson(reader)
        15 -> cartNotificationsTimer = nullableIntAdapter.fromJson(reader)
        16 -> externalDomains = nullableListOfStringAdapter.fromJson(reader)
        17 -> featureFlags = nullableMapOfStringBooleanAdapter.fromJson(reader)
        18 -> faq = nullableStringAdapter.fromJson(reader)
        19 -> privacyPolicy = nullableStringAdapter.fromJson(reader)
        20 -> fixedTemplatesOrder = nullableListOfIntAdapter.fromJson(reader)
        21 -> cookiesWhitelist = nullableListOfStringAdapter.fromJson(reader)
        22 -> webViewLoaderWhitelist = nullableListOfStringAdapter.fromJson(reader)
        23 -> subscribeInfosLink = nullableStringAdapter.fromJson(reader)
        24 -> tokywoky_url = nullableStringAdapter.fromJson(reader)
        25 -> backgroundOnboarding = nullableMediaAdapter.fromJson(reader)
        26 -> regex = nullableMapOfStringStringAdapter.fromJson(reader)
        27 -> complaintBook = nullableStringAdapter.fromJson(reader)
        28 -> deleteAccountUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so an
          // unrecognised key never shifts the read position for the keys after it.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues just past this object.
    reader.endObject()
    // Named arguments keep the mapping visible; for example, "webviewdomains" fills
    // cookiesWhitelist and "allowGeolocV2" fills allowGeoloc.
    return Config(
        backgrounds = backgrounds,
        tutoriel = tutoriel,
        disableDmpGeoloc = disableDmpGeoloc,
        disableInAuth = disableInAuth,
        disableCedexis = disableCedexis,
        disableDynatrace = disableDynatrace,
        disableOptimizely = disableOptimizely,
        disableCrashlytics = disableCrashlytics,
        disableCrittercism = disableCrittercism,
        disableContentSquare = disableContentSquare,
        disableGoogleMap = disableGoogleMap,
        disableGooglePlaces = disableGooglePlaces,
        securedServices = securedServices,
        irlWapsPage = irlWapsPage,
        allowGeoloc = allowGeoloc,
        cartNotificationsTimer = cartNotificationsTimer,
        externalDomains = externalDomains,
        featureFlags = featureFlags,
        faq = faq,
        privacyPolicy = privacyPolicy,
        fixedTemplatesOrder = fixedTemplatesOrder,
        cookiesWhitelist = cookiesWhitelist,
        webViewLoaderWhitelist = webViewLoaderWhitelist,
        subscribeInfosLink = subscribeInfosLink,
        tokywoky_url = tokywoky_url,
        backgroundOnboarding = backgroundOnboarding,
        regex = regex,
        complaintBook = complaintBook,
        deleteAccountUrl = deleteAccountUrl)
  }

  /**
   * A null Config is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
   * All 29 keys are written in options order with the same spelling, so output read back through
   * fromJson restores the same values. Whether null-valued keys appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundlogin")
    nullableListOfMediaAdapter.toJson(writer, value_.backgrounds)
    writer.name("tutoriel")
    nullableListOfListOfStringAdapter.toJson(writer, value_.tutoriel)
    writer.name("disabledmpgeoloc")
    nullableBooleanAdapter.toJson(writer, value_.disableDmpGeoloc)
    writer.name("disableinauth")
    nullableBooleanAdapter.toJson(writer, value_.disableInAuth)
    writer.name("disablecedexis")
    nullableBooleanAdapter.toJson(writer, value_.disableCedexis)
    writer.name("disabledynatrace")
    nullableBooleanAdapter.toJson(writer, value_.disableDynatrace)
    writer.name("disableoptimizely")
    nullableBooleanAdapter.toJson(writer, value_.disableOptimizely)
    writer.name("disablecrashlytics")
    nullableBooleanAdapter.toJson(writer, value_.disableCrashlytics)
    // The key written here differs from the property name and must match index 8 of options.
    writer.name("disableapteligent")
    nullableBooleanAdapter.toJson(writer, value_.disableCrittercism)
    writer.name("disablecontentsquare")
    nullableBooleanAdapter.toJson(writer, value_.disableContentSquare)
    writer.name("disablegmap")
    nullableBooleanAdapter.toJson(writer, value_.disableGoogleMap)
    writer.name("disableplaces")
    nullableBooleanAdapter.toJson(writer, value_.disableGooglePlaces)
    writer.name("securedservices")
    nullableListOfStringAdapter.toJson(writer, value_.securedServices)
    writer.name("irlwapspage")
    nullableIntAdapter.toJson(writer, value_.irlWapsPage)
    writer.name("allowGeolocV2")
    nullableBooleanAdapter.toJson(writer, value_.allowGeoloc)
    writer.name("cartnotificationstimer")
    nullableIntAdapter.toJson(writer, value_.cartNotificationsTimer)
    writer.name("externaldomains")
    nullableListOfStringAdapter.toJson(writer, value_.externalDomains)
    writer.name("featureflags")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.featureFlags)
    writer.name("faq")
    nullableStringAdapter.toJson(writer, value_.faq)
    writer.name("privacyPolicy")
    nullableStringAdapter.toJson(writer, value_.privacyPolicy)
    writer.name("fixedtemplatesorder")
    nullableListOfIntAdapter.toJson(writer, value_.fixedTemplatesOrder)
    // cookiesWhitelist is stored under "webviewdomains"; this name and index 21 of options must
    // change together.
    writer.name("webviewdomains")
    nullableListOfStringAdapter.toJson(writer, value_.cookiesWhitelist)
    writer.name("webviewloaderdomains")
    nullableListOfStringAdapter.toJson(writer, value_.webViewLoaderWhitelist)
    writer.name("subscribe_infos_link")
    nullableStringAdapter.toJson(writer, value_.subscribeInfosLink)
    writer.name("tokywoky_url")
    nullableStringAdapter.toJson(writer, value_.tokywoky_url)
    writer.name("background_onboarding")
    nullableMediaAdapter.toJson(writer, value_.backgroundOnboarding)
    writer.name("regex")
    nullableMapOfStringStringAdapter.toJson(writer, value_.regex)
    writer.name("complaint_book")
    nullableStringAdapter.toJson(writer, value_.complaintBook)
    writer.name("delete_account_url")
    nullableStringAdapter.toJson(writer, value_.deleteAccountUrl)
    writer.endObject()
  }

  /**
   * A capacity of 28 is exactly the length of "GeneratedJsonAdapter(Config)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Config").append(')')
  }
}
