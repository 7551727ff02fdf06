/*
 * Carries a disclaimer's text, link, button labels, type and icon, read from JSON through Moshi
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle fields in the same order: six strings, then type, then icon. Each of the last two sits
 * behind an int flag, where 0 means null and 1 means a value follows.
 */
package com.cybevel.core.exposed.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Disclaimer(
    @Json(name = "text") val text: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "accept") val accept: String?,
    @Json(name = "accepttext") val acceptText: String?,
    @Json(name = "cancel") val cancel: String?,
    @Json(name = "canceltext") val cancelText: String?,
    @Json(name = "type") val type: Long?,
    @Json(name = "icon") val icon: Media?
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go in directly because writeString accepts null. The Long and the Media cannot be
     * written that way, hence the flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(accept)
        parcel.writeString(acceptText)
        parcel.writeString(cancel)
        parcel.writeString(cancelText)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(type)
        }
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Media is written in place with its own writeToParcel, so its layout must match what
            // Media's creator reads back below.
            icon.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Disclaimer> {
        override fun createFromParcel(parcel: Parcel): Disclaimer {
            // Argument expressions are evaluated in source order, which reproduces the write
            // order. A stored type of 5 reads flag 1 and then 5, while flag 0 yields null and
            // reads nothing more.
            return Disclaimer(
                text = parcel.readString(),
                url = parcel.readString(),
                accept = parcel.readString(),
                acceptText = parcel.readString(),
                cancel = parcel.readString(),
                cancelText = parcel.readString(),
                type = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                icon = parcel.readInt().let { if (it == 0) null else parcelableCreator<Media>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Disclaimer?> {
            return arrayOfNulls(size)
        }
    }
}
