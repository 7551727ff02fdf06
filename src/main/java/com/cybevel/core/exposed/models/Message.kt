/*
 * Holds a message decoded from JSON by Moshi and writes it to and reads it from an Android Parcel
 * by hand. writeToParcel and createFromParcel must agree on one layout. Each Button is a presence
 * int, 0 or 1, followed by its own parcel data when 1. isBlocked is a presence int plus a 0 or 1
 * value, then mode, text and title follow as strings.
 */
package com.cybevel.core.exposed.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message (
    @Json(name = "button") val button: Button?,
    @Json(name = "buttonCancel") val buttonCancel: Button?,
    @Json(name = "isBlocked") val isBlocked: Boolean?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "title") val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            button.writeToParcel(out, flags)
        }
        if (buttonCancel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buttonCancel.writeToParcel(out, flags)
        }
        if (isBlocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // true is written as 1 and read back as true for any non-zero int.
            out.writeInt(if (isBlocked) 1 else 0)
        }
        // writeString accepts null, so the strings need no presence flag.
        out.writeString(mode)
        out.writeString(text)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Arguments are read in the same order writeToParcel wrote them; swapping any two
            // would misread the parcel.
            return Message(
                if (parcel.readInt() == 0) null else parcelableCreator<Button>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Button>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
