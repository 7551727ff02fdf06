/*
 * Model for a positioned template entry that Moshi can read from JSON and that can travel in a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * type, row, column, attributes.
 */
package com.cybevel.core.exposed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Template (
    @Json(name = "type") val type: Int?,
    @Json(name = "row") val row: Double?,
    @Json(name = "column") val column: Int?,
    @Json(name = "attributes") val attributes: TemplateAttribute?
) : Parcelable {
    override fun toString(): String {
        return "Template(type=$type, row=$row, column=$column, attributes=$attributes)"
    }

    override fun describeContents() = 0

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The reads in createFromParcel mirror these writes one for one. For type = 5 and row =
        // null the parcel gets 1, 5, then 0. Reading sees flag 1 and reads 5, then sees flag 0 and
        // reads no double.
        if (type == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        if (row == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(row!!)
        }
        if (column == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(column!!)
        }
        if (attributes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            attributes!!.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                row = if (parcel.readInt() == 0) null else parcel.readDouble(),
                column = if (parcel.readInt() == 0) null else parcel.readInt(),
                attributes = parcel.readInt().let { if(it == 0)  null else TemplateAttribute.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }
}
