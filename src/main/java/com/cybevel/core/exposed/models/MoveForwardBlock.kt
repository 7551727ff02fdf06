/*
 * Holds a product name and an optional list of ProductBlock, and can be read from JSON or passed
 * through Android Parcels. writeToParcel and Creator must stay in step: the string, then a
 * presence flag, then the count and each block in order.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoveForwardBlock(
    @Json(name = "product_name") val productName: String?,
    @Json(name = "blocks") val blocks: List<ProductBlock>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)

        // A flag of 0 marks a null list; a flag of 1 is followed by the size and each block, so an
        // empty list stays distinct from null.
        if (blocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blocks.size)
            blocks.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class Creator : Parcelable.Creator<MoveForwardBlock> {
        override fun createFromParcel(parcel: Parcel) = MoveForwardBlock(
            productName = parcel.readString(),
            blocks = if (parcel.readInt() == 0) null else {
                // Reads exactly the count written earlier and hands each element to
                // ProductBlock.CREATOR.
                MutableList(parcel.readInt()) { ProductBlock.CREATOR.createFromParcel(parcel) }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<MoveForwardBlock>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoveForwardBlock> = Creator()
    }
}
