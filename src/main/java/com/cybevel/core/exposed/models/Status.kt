/*
 * Holds a status made of an action, a message, a display message and a numeric code.
 * StatusJsonAdapter maps it from JSON, and it travels between Android components as a Parcel.
 * writeToParcel and Creator must handle the fields in the same order.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(@Json(name = "action") val action: String?, @Json(name = "message") val message: String?, @Json(name = "display_message") val displayMessage: String?, @Json(name = "code") val code: Int?) : Parcelable {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(this.action)
      parcel.writeString(this.message)
      parcel.writeString(this.displayMessage)
      // A Parcel has no null int, so a 0/1 flag goes first: code 404 is written as 1 then 404, and
      // null as a single 0.
      if (this.code == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(this.code)
      }
   }

   override fun describeContents(): Int = 0

   override fun toString(): String = buildString(80) {
      append("Status(action=")
      append(action)
      append(", message=")
      append(message)
      append(", displayMessage=")
      append(displayMessage)
      append(", code=")
      append(code)
      append(')')
   }

   class Creator : Parcelable.Creator<Status> {
      /**
       * Kotlin evaluates arguments left to right, so the three strings are read first and then the
       * flag, before the code itself, matching the write order.
       */
      public override fun createFromParcel(parcel: Parcel): Status = Status(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

      public override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
   }

   public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<Status> = Creator()
   }
}
