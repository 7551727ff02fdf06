/*
 * Converts Sponsors to and from a JSON object with eighteen lowercase keys. The options table, the
 * index branches in fromJson and the name calls in toJson all follow the same key order, so adding
 * or moving a key means changing all three together. Each value goes through one of seven typed
 * adapter fields built once from the Moshi instance, and the Int and String adapters are shared by
 * several properties. fromJson collects values in locals and builds Sponsors only after the
 * closing brace is consumed.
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

class SponsorsJsonAdapter(moshi: Moshi) : JsonAdapter<Sponsors>() {
   /**
    * A key's position in this list is the index selectName returns, so index 0 is baamount and 17
    * is sponsornumber. Keys differ from property names: baavailabledelay fills numberDayBaValid
    * and basponsorimage fills sponsorPicture.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("baamount", "baavailabledelay", "babonusamount", "babonusamountmini", "bapercent", "basponsoramount", "basponsoredamount", "basponsoramountmini", "basponsorimage", "batotal", "code", "hasba", "hassponsor", "invitations", "nbbabonus", "sponsoreddetails", "sponsoredinvitations", "sponsornumber")

   /**
    * Serves both baamount and basponsoredamount.
    */
   private val nullableDoubleAdapter: JsonAdapter<Double?> = c.b(moshi, Double::class.javaObjectType, "baAmount", "moshi.adapter(Double::cl\u2026, emptySet(), \"baAmount\")")

   /**
    * Shared by all eight Int properties, from baavailabledelay through sponsornumber.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = c.b(moshi, Int::class.javaObjectType, "numberDayBaValid", "moshi.adapter(Int::class\u2026et(), \"numberDayBaValid\")")

   /**
    * Shared by bapercent, basponsorimage and code, so bapercent is read as text and not as a
    * number.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "baPercent", "moshi.adapter(String::cl\u2026 emptySet(), \"baPercent\")")

   /**
    * Serves hasba and hassponsor.
    */
   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType, "hasBa", "moshi.adapter(Boolean::c\u2026ype, emptySet(), \"hasBa\")")

   private val nullableListOfInvitationAdapter: JsonAdapter<List<Invitation>?> = d.a(moshi, m0.k(List::class.java, Invitation::class.java), "invitations", "moshi.adapter(Types.newP\u2026mptySet(), \"invitations\")")

   private val nullableListOfSponsoredDetailAdapter: JsonAdapter<List<SponsoredDetail>?> = d.a(moshi, m0.k(List::class.java, SponsoredDetail::class.java), "sponsoredDetails", "moshi.adapter(Types.newP\u2026et(), \"sponsoredDetails\")")

   /**
    * sponsoredinvitations is read as one SponsoredDetail object, while sponsoreddetails above is a
    * list of them.
    */
   private val nullableSponsoredDetailAdapter: JsonAdapter<SponsoredDetail?> = c.b(moshi, SponsoredDetail::class.java, "sponsoredInvitations", "moshi.adapter(SponsoredD\u2026, \"sponsoredInvitations\")")

   /**
    * Delegates to StoreHelpers with capacity 30 and the type name Sponsors.
    */
   public override fun toString(): String = StoreHelpers.buildStringWithCapacity(30, "Sponsors")

   /**
    * Each property starts as null, so a key missing from the JSON leaves that property null. A key
    * that appears twice keeps its later value, because each branch only reassigns its local.
    */
   public override fun fromJson(reader: JsonReader): Sponsors {
      var baAmount: Double? = null
      var numberDayBaValid: Int? = null
      var baBonus: Int? = null
      var minimumBaBonusValid: Int? = null
      var baPercent: String? = null
      var baSponsor: Int? = null
      var baSponsoredAmount: Double? = null
      var minimumBaSponsorValid: Int? = null
      var sponsorPicture: String? = null
      var totalBa: Int? = null
      var code: String? = null
      var hasBa: Boolean? = null
      var hasSponsored: Boolean? = null
      var invitations: List<Invitation>? = null
      var nbBaBonus: Int? = null
      var sponsoredDetails: List<SponsoredDetail>? = null
      var sponsoredInvitations: SponsoredDetail? = null
      var sponsoredNumber: Int? = null
      // Throws when the next token is not the start of an object, for example when the payload is
      // a JSON array.
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // selectName leaves an unknown name unconsumed, so the name and then its value are
               // both skipped to reach the next key. Unknown keys are ignored instead of failing
               // the parse.
               reader.skipName()
               reader.skipValue()
            }

            0 -> baAmount = nullableDoubleAdapter.fromJson(reader)
            1 -> numberDayBaValid = nullableIntAdapter.fromJson(reader)
            2 -> baBonus = nullableIntAdapter.fromJson(reader)
            3 -> minimumBaBonusValid = nullableIntAdapter.fromJson(reader)
            4 -> baPercent = nullableStringAdapter.fromJson(reader)
            5 -> baSponsor = nullableIntAdapter.fromJson(reader)
            6 -> baSponsoredAmount = nullableDoubleAdapter.fromJson(reader)
            7 -> minimumBaSponsorValid = nullableIntAdapter.fromJson(reader)
            8 -> sponsorPicture = nullableStringAdapter.fromJson(reader)
            9 -> totalBa = nullableIntAdapter.fromJson(reader)
            10 -> code = nullableStringAdapter.fromJson(reader)
            11 -> hasBa = nullableBooleanAdapter.fromJson(reader)
            12 -> hasSponsored = nullableBooleanAdapter.fromJson(reader)
            13 -> invitations = nullableListOfInvitationAdapter.fromJson(reader)
            14 -> nbBaBonus = nullableIntAdapter.fromJson(reader)
            15 -> sponsoredDetails = nullableListOfSponsoredDetailAdapter.fromJson(reader)
            16 -> sponsoredInvitations = nullableSponsoredDetailAdapter.fromJson(reader)
            17 -> sponsoredNumber = nullableIntAdapter.fromJson(reader)
         }
      }
      // Consumes the closing brace so the reader sits after this object for any caller that reads
      // further.
      reader.endObject()
      // Named arguments keep each local bound to its property, even though the JSON key order and
      // the constructor parameters differ in naming.
      return Sponsors(baAmount = baAmount, numberDayBaValid = numberDayBaValid, baBonus
         = baBonus, minimumBaBonusValid = minimumBaBonusValid, baPercent = baPercent,
         baSponsor = baSponsor, baSponsoredAmount = baSponsoredAmount, minimumBaSponsorValid
         = minimumBaSponsorValid, sponsorPicture = sponsorPicture, totalBa = totalBa, code
         = code, hasBa = hasBa, hasSponsored = hasSponsored, invitations = invitations,
         nbBaBonus = nbBaBonus, sponsoredDetails = sponsoredDetails, sponsoredInvitations
         = sponsoredInvitations, sponsoredNumber = sponsoredNumber)
   }

   public override fun toJson(writer: JsonWriter, value_: Sponsors?) {
      // A null Sponsors is rejected instead of being written as JSON null. Callers who need null
      // output wrap this adapter with nullSafe(), as the message says.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written in the same order as options, so the output reads back through fromJson
      // index by index.
      writer.name("baamount")
      nullableDoubleAdapter.toJson(writer, value_.baAmount)
      writer.name("baavailabledelay")
      nullableIntAdapter.toJson(writer, value_.numberDayBaValid)
      writer.name("babonusamount")
      nullableIntAdapter.toJson(writer, value_.baBonus)
      writer.name("babonusamountmini")
      nullableIntAdapter.toJson(writer, value_.minimumBaBonusValid)
      writer.name("bapercent")
      nullableStringAdapter.toJson(writer, value_.baPercent)
      writer.name("basponsoramount")
      nullableIntAdapter.toJson(writer, value_.baSponsor)
      writer.name("basponsoredamount")
      nullableDoubleAdapter.toJson(writer, value_.baSponsoredAmount)
      writer.name("basponsoramountmini")
      nullableIntAdapter.toJson(writer, value_.minimumBaSponsorValid)
      writer.name("basponsorimage")
      nullableStringAdapter.toJson(writer, value_.sponsorPicture)
      writer.name("batotal")
      nullableIntAdapter.toJson(writer, value_.totalBa)
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("hasba")
      nullableBooleanAdapter.toJson(writer, value_.hasBa)
      writer.name("hassponsor")
      nullableBooleanAdapter.toJson(writer, value_.hasSponsored)
      writer.name("invitations")
      nullableListOfInvitationAdapter.toJson(writer, value_.invitations)
      writer.name("nbbabonus")
      nullableIntAdapter.toJson(writer, value_.nbBaBonus)
      writer.name("sponsoreddetails")
      nullableListOfSponsoredDetailAdapter.toJson(writer, value_.sponsoredDetails)
      writer.name("sponsoredinvitations")
      nullableSponsoredDetailAdapter.toJson(writer, value_.sponsoredInvitations)
      writer.name("sponsornumber")
      nullableIntAdapter.toJson(writer, value_.sponsoredNumber)
      writer.endObject()
   }
}
