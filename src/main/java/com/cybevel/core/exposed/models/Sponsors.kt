/*
 * Holds a sponsorship record that Moshi decodes from JSON and that Android can pass between
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order. Nullable numbers and booleans are written as a 0/1 presence flag
 * followed by the value. Strings and the single nested parcelable rely on Parcel's own null
 * handling, and each list is written as a flag, then its size, then its elements. CREATOR hands
 * the Parcel constructor to Android when it unparcels.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sponsors(
    @Json(name = "baamount")
    val baAmount: Double?,
    @Json(name = "baavailabledelay")
    val numberDayBaValid: Int?,
    @Json(name = "babonusamount")
    val baBonus: Int?,
    @Json(name = "babonusamountmini")
    val minimumBaBonusValid: Int?,
    @Json(name = "bapercent")
    val baPercent: String?,
    @Json(name= "basponsoramount")
    val baSponsor: Int?,
    @Json(name = "basponsoredamount")
    val baSponsoredAmount: Double?,
    @Json(name= "basponsoramountmini")
    val minimumBaSponsorValid: Int?,
    @Json(name="basponsorimage")
    val sponsorPicture: String?,
    @Json(name = "batotal")
    val totalBa: Int?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "hasba")
    val hasBa: Boolean?,
    @Json(name = "hassponsor")
    val hasSponsored: Boolean?,
    @Json(name = "invitations")
    val invitations : List<Invitation>?,
    @Json(name = "nbbabonus")
    val nbBaBonus : Int?,
    @Json(name = "sponsoreddetails")
    val sponsoredDetails: List<SponsoredDetail>?,
    @Json(name = "sponsoredinvitations")
    val sponsoredInvitations: SponsoredDetail?,
    @Json(name = "sponsornumber")
    val sponsoredNumber: Int?
) : Parcelable{

    /**
     * Reads values back in exactly the order writeToParcel wrote them. For example, baAmount 2.5
     * arrives as 1 then 2.5, while a null baAmount arrives as a single 0, so no double is read.
     * One field out of order shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else ArrayList<Invitation>().apply {
            // The element count follows the presence flag, so an empty list reads as 1, 0 and
            // gives an empty ArrayList rather than null.
            repeat(parcel.readInt()) {
                // The !! throws if an element comes back null from the parcel.
                add(parcel.readParcelable(Sponsors::class.java.classLoader)!!)
            }
        },
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else ArrayList<SponsoredDetail>().apply {
            // Uses the same flag, count, elements layout as invitations, in the slot after
            // nbBaBonus.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(Sponsors::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(Sponsors::class.java.classLoader),
        if(parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Every branch writes the 0/1 flag first so that the Parcel constructor knows whether a value
     * follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(baAmount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(baAmount) }
        if(numberDayBaValid == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(numberDayBaValid) }
        if(baBonus == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(baBonus) }
        if(minimumBaBonusValid == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(minimumBaBonusValid) }
        parcel.writeString(baPercent)
        if(baSponsor == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(baSponsor) }
        if(baSponsoredAmount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(baSponsoredAmount) }
        if(minimumBaSponsorValid == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(minimumBaSponsorValid) }
        parcel.writeString(sponsorPicture)
        if(totalBa == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(totalBa) }
        parcel.writeString(code)
        // A Boolean takes two ints. True is written as 1, 1, false as 1, 0, and null as a lone 0;
        // the reader rebuilds the value with != 0.
        if(hasBa == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if(hasBa) 1 else 0)}
        if(hasSponsored == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if(hasSponsored) 1 else 0)}
        // A list of three invitations is written as 1, 3, then three parcelables, each with flags
        // passed through.
        if(invitations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(invitations.size)
            invitations.forEach {  parcel.writeParcelable(it, flags) }
        }
        if(nbBaBonus == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(nbBaBonus) }
        if(sponsoredDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sponsoredDetails.size)
            sponsoredDetails.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(sponsoredInvitations, flags)
        if(sponsoredNumber == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(sponsoredNumber) }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static field it looks up when
     * unparceling. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Sponsors> {
        override fun createFromParcel(parcel: Parcel): Sponsors {
            return Sponsors(parcel)
        }

        override fun newArray(size: Int): Array<Sponsors?> {
            return arrayOfNulls(size)
        }
    }

}
