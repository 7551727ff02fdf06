package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A colour for each theme, as the server sends it ("dark" and "light"). */
@JsonClass(generateAdapter = true)
data class Colors(
    @Json(name = "dark") val darkColor: String?,
    @Json(name = "light") val lightColor: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(darkColor)
        parcel.writeString(lightColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Colors> = object : Parcelable.Creator<Colors> {
            override fun createFromParcel(parcel: Parcel): Colors = Colors(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Colors?> = arrayOfNulls(size)
        }
    }
}
