/*
 * Pairs an item id with an optional quantity, read from the "item_id" and "item_qty" JSON keys and
 * sent between Android components as a Parcelable. The parcel holds the id string, then a presence
 * flag, then the quantity only when it is present.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBundle(
        @Json(name = "item_id")
        val id: String?,
        @Json(name = "item_qty")
        val quantity: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // A null quantity writes only the 0 flag. A quantity of 3 writes 1 and then 3, which
            // createFromParcel reads back in the same order.
            val tmpRank = if (quantity == null) 0 else {
                writeInt(1)
                quantity
            }
            writeInt(tmpRank)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBundle> {
        override fun createFromParcel(parcel: Parcel): ProductBundle {
            return ProductBundle(
                    id = parcel.readString(),
                    quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductBundle?> {
            return arrayOfNulls(size)
        }
    }
}
