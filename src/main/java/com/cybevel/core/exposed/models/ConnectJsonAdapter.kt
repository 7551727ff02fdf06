/*
 * Reads and writes a Connect as one JSON object of eleven keys, handing each value to a Moshi
 * adapter for its type. fromJson matches every name against options by position and stores the
 * value in a local, then builds Connect once the object ends. toJson writes the same eleven names
 * in the same order. The adapters are set up once per instance from the Moshi passed in, and the
 * Boolean and String adapters serve several keys. Two JSON names differ from their properties:
 * notificationlist carries notifications, and fields carries signupErrors.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConnectJsonAdapter(moshi: Moshi) : JsonAdapter<Connect>() {
  /**
   * selectName returns a position in this list, so the numbers in the when of fromJson depend on
   * this order; adding or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "analytics",
      "notificationlist", "has_set_rgpd", "is_infinity_eligible", "consentaction", "consentsection",
      "consentexpiration", "consentBinary", "fields", "batch_inbox_hash")

  private val nullableMemberAdapter: JsonAdapter<Member?> = c.b(moshi,
      Member::class.java, "member", "moshi.adapter(Member::cl\u2026    emptySet(), \"member\")")

  /**
   * Typed as a map of string to string, so analytics is expected as a flat object with string
   * values.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = d.a(moshi,
      m0.k(Map::class.java, String::class.java, String::class.java),
      "analytics", "moshi.adapter(Types.newP\u2026 emptySet(), \"analytics\")")

  private val nullableListOfNotificationsSaleAdapter: JsonAdapter<List<NotificationsSale>?> = d.a(moshi,
      m0.k(List::class.java, NotificationsSale::class.java), "notifications",
      "moshi.adapter(Types.newP\u2026tySet(), \"notifications\")")

  /**
   * Uses the boxed Boolean class and is shared by has_set_rgpd and is_infinity_eligible, so each
   * of them can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType,
      "hasSetRGPD", "moshi.adapter(Boolean::c\u2026emptySet(), \"hasSetRGPD\")")

  /**
   * Also reads consentBinary and batch_inbox_hash.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java,
      "consentAction", "moshi.adapter(String::cl\u2026tySet(), \"consentAction\")")

  private val nullableListOfConsentSectionAdapter:
      JsonAdapter<List<ConsentSection>?> = d.a(moshi,
      m0.k(List::class.java, ConsentSection::class.java),
      "consentSections", "moshi.adapter(Types.newP\u2026Set(), \"consentSections\")")

  private val nullableConsentExpirationAdapter: JsonAdapter<ConsentExpiration?> = c.b(moshi,
      ConsentExpiration::class.java, "consentExpiration",
      "moshi.adapter(ConsentExp\u2026t(), \"consentExpiration\")")

  private val nullableListOfFormErrorAdapter: JsonAdapter<List<FormError>?> = d.a(moshi,
      m0.k(List::class.java, FormError::class.java), "signupErrors",
      "moshi.adapter(Types.newP\u2026(),\n      \"signupErrors\")")

  /**
   * A missing key and an explicit JSON null both leave the property null, and a repeated key keeps
   * its last value. No key is required, so an empty object yields a Connect with all eleven
   * properties null.
   */
  public override fun fromJson(reader: JsonReader): Connect {
    var member: Member? = null
    var analytics: Map<String, String>? = null
    var notifications: List<NotificationsSale>? = null
    var hasSetRGPD: Boolean? = null
    var isInfinityEligible: Boolean? = null
    var consentAction: String? = null
    var consentSections: List<ConsentSection>? = null
    var consentExpiration: ConsentExpiration? = null
    var consentBinary: String? = null
    var signupErrors: List<FormError>? = null
    var batchInboxHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the name consentsection is position 6 in options, so its value goes to
      // consentSections; -1 means the name matched nothing.
      when (reader.selectName(options)) {
        0 -> member = nullableMemberAdapter.fromJson(reader)
        1 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
        2 -> notifications = nullableListOfNotificationsSaleAdapter.fromJson(reader)
        3 -> hasSetRGPD = nullableBooleanAdapter.fromJson(reader)
        4 -> isInfinityEligible = nullableBooleanAdapter.fromJson(reader)
        5 -> consentAction = nullableStringAdapter.fromJson(reader)
        6 -> consentSections = nullableListOfConsentSectionAdapter.fromJson(reader)
        7 -> consentExpiration = nullableConsentExpirationAdapter.fromJson(reader)
        8 -> consentBinary = nullableStringAdapter.fromJson(reader)
        9 -> signupErrors = nullableListOfFormErrorAdapter.fromJson(reader)
        10 -> batchInboxHash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumed the unmatched name; skipValue now drops its whole value, nested
          // objects included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Connect(
        member = member,
        analytics = analytics,
        notifications = notifications,
        hasSetRGPD = hasSetRGPD,
        isInfinityEligible = isInfinityEligible,
        consentAction = consentAction,
        consentSections = consentSections,
        consentExpiration = consentExpiration,
        consentBinary = consentBinary,
        signupErrors = signupErrors,
        batchInboxHash = batchInboxHash
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Connect?) {
    if (value_ == null) {
      // A null Connect is rejected; wrap this adapter with nullSafe to write a JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    nullableMemberAdapter.toJson(writer, value_.member)

    writer.name("analytics")
    nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)

    writer.name("notificationlist")
    nullableListOfNotificationsSaleAdapter.toJson(writer, value_.notifications)

    writer.name("has_set_rgpd")
    nullableBooleanAdapter.toJson(writer, value_.hasSetRGPD)

    writer.name("is_infinity_eligible")
    nullableBooleanAdapter.toJson(writer, value_.isInfinityEligible)

    writer.name("consentaction")
    nullableStringAdapter.toJson(writer, value_.consentAction)

    writer.name("consentsection")
    nullableListOfConsentSectionAdapter.toJson(writer, value_.consentSections)

    writer.name("consentexpiration")
    nullableConsentExpirationAdapter.toJson(writer, value_.consentExpiration)

    writer.name("consentBinary")
    nullableStringAdapter.toJson(writer, value_.consentBinary)

    // signupErrors is written under fields, the same name as position 9 in options, so the output
    // reads back.
    writer.name("fields")
    nullableListOfFormErrorAdapter.toJson(writer, value_.signupErrors)

    writer.name("batch_inbox_hash")
    nullableStringAdapter.toJson(writer, value_.batchInboxHash)

    writer.endObject()
  }

  /**
   * Both arguments are constants, so the text does not depend on this adapter's fields.
   */
  override fun toString(): String = StoreHelpers.buildStringWithCapacity(29, "Connect")
}
