/*
 * Holds one sponsored entry read from JSON under fixed keys and lets it cross Android Parcel
 * boundaries. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Nullable Boolean and Int fields are written as a presence flag followed by the value, while
 * strings are written directly.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sponsored(
    @Json(name = "checkable") val checkable: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "sponsoredemail") val email: String?,
    @Json(name = "sponsoredstatus") val status: Int?,
    @Json(name = "sponsoredstatuslib") val formatedStatus: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null and a 1 is followed by the value, so checkable = false writes 1 then 0.
        if (this.checkable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.checkable) 1 else 0)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.email)
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.status)
        }
        parcel.writeString(this.formatedStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsored> = object : Parcelable.Creator<Sponsored> {
            override fun createFromParcel(parcel: Parcel): Sponsored {
                // The second readInt runs only when the flag is nonzero, so a null field consumes
                // one int and a present one consumes two, matching writeToParcel.
                val checkable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val name = parcel.readString()
                val email = parcel.readString()
                val status = if (parcel.readInt() == 0) null else parcel.readInt()
                val formated = parcel.readString()

                return Sponsored(
                    checkable,
                    name,
                    email,
                    status,
                    formated
                )
            }

            // Returns an array of size i filled with nulls.
            override fun newArray(i: Int): Array<Sponsored?> {
                return arrayOfNulls(i)
            }
        }
    }
}
