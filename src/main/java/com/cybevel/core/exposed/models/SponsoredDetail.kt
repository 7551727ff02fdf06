/*
 * Summary record holding an amount, a count, a list of Sponsored entries and a title, mapped from
 * the JSON keys in the annotations. The Parcel layout is: gain flag and value, nb_sponsored flag
 * and value, sponsors flag, size, and each Sponsored written inline, then title. createFromParcel
 * reads in exactly that order, so changing the order on one side shifts every later read.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsoredDetail(
    @Json(name = "amount") val gain: Int?,
    @Json(name = "nbsponsor") val nb_sponsored: Int?,
    @Json(name = "sponsors") val sponsors: List<Sponsored>?,
    @Json(name = "title") val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.gain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.gain)
        }
        if (this.nb_sponsored == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.nb_sponsored)
        }
        if (this.sponsors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many records to read; two
            // sponsors write 1, 2 and then two records, and an empty list writes 1, 0, which stays
            // distinct from null (0).
            parcel.writeInt(this.sponsors.size)
            for (element in this.sponsors) {
                // Elements are written without any type marker, so the reader rebuilds them with
                // Sponsored.CREATOR directly.
                element.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsoredDetail> =
            object : Parcelable.Creator<SponsoredDetail> {
                override fun createFromParcel(parcel: Parcel): SponsoredDetail {
                    val gain = if (parcel.readInt() == 0) null else parcel.readInt()
                    val nbSponsored = if (parcel.readInt() == 0) null else parcel.readInt()

                    val sponsors: MutableList<Sponsored>? = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        val result = ArrayList<Sponsored>(size)
                        // With size 0 the loop does not run and an empty list results.
                        for (i in 0..<size) {
                            val elem = Sponsored.CREATOR.createFromParcel(parcel)
                            result.add(elem)
                        }
                        result
                    }

                    // The title is read last because writeToParcel writes it after the whole
                    // sponsor list.
                    val title = parcel.readString()

                    return SponsoredDetail(gain, nbSponsored, sponsors, title)
                }

                override fun newArray(i: Int): Array<SponsoredDetail?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
