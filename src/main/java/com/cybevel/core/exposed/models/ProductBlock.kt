/*
 * Carries a product block's title, icon, text and optional Media, read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same order. That order is three strings, then an int flag, then the Media payload only when the
 * flag is 1.
 */
package com.cybevel.core.exposed.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBlock(
        @Json(name = "title") val title: String?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "text") val text: String?,
        @Json(name = "media") val media: Media?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(text)
        // The flag lets a null Media round-trip: null writes just 0, otherwise the method writes 1
        // followed by Media's own fields.
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBlock> {
        override fun createFromParcel(parcel: Parcel): ProductBlock {
            // Reads in write order; a 0 flag means no Media data follows, so nothing more is
            // consumed.
            return ProductBlock(
                    title = parcel.readString(),
                    icon = parcel.readString(),
                    text = parcel.readString(),
                    media = if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductBlock?> {
            return arrayOfNulls(size)
        }
    }
}
