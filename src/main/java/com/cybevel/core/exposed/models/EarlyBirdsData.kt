/*
 * Holds a title and an id carried under the JSON key "value", and crosses an Android Parcel as two
 * strings.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarlyBirdsData(
    @Json(name = "title") val title: String?,
    @Json(name = "value") val widgetId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(widgetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EarlyBirdsData> {
        override fun createFromParcel(parcel: Parcel): EarlyBirdsData {
            // The reads must follow the order of writeToParcel, title then widgetId, or the two
            // values are swapped.
            return EarlyBirdsData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EarlyBirdsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarlyBirdsData> = Creator()
    }
}
