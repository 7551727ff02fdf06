/*
 * Holds a template's display attributes (flags, colors, name, media, timer, link, page type,
 * border and a list of EarlyBirdsData) and lets them be read by Moshi and passed through a Parcel.
 * writeToParcel appends the twelve fields in declaration order, and CREATOR.createFromParcel reads
 * them back in the same order. A change on one side must be made on the other, or every later
 * field is read from the wrong position. Nested Colors, Media and EarlyBirdsData values are
 * written by their own writeToParcel and read by their own creators.
 */
package com.cybevel.core.exposed.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateAttribute (
    @Json(name = "nopodium") val nopodium: Boolean?,
    @Json(name = "nostory") val nostory: Boolean?,
    @Json(name = "comingsale") val comingsale: Boolean?,
    @Json(name = "color") val backgroundColor: String?,
    @Json(name = "colors") val bgColors : Colors?,
    @Json(name = "name") val name: String?,
    @Json(name = "media") val media: Media?,
    @Json(name = "timer") val timer: Boolean?,
    @Json(name = "url") val url: String?,
    @Json(name = "pagetype") val pageType: Int?,
    @Json(name = "bordercolor") val borderColor: String?,
    @Json(name = "widgettype") val widgetType: List<EarlyBirdsData>?
) : Parcelable {
    override fun toString(): String {
        return "TemplateAttribute(nopodium=$nopodium, nostory=$nostory, comingsale=$comingsale, " +
                "backgroundColor=$backgroundColor, bgColors=$bgColors, name=$name, media=$media, " +
                "timer=$timer, url=$url, pageType=$pageType, borderColor=$borderColor, " +
                "widgetType=$widgetType)"
    }

    override fun describeContents() = 0

    // Each nullable non-string value is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So nopodium
        // = false writes 1, 0, and null writes only 0.
        if(nopodium == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if(nopodium) 1 else 0)
        }
        if(nostory == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if(nostory) 1 else 0)
        }
        if(comingsale == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if(comingsale) 1 else 0)
        }
        // Strings carry no separate flag, since Parcel.writeString records null itself and
        // readString returns it as null.
        out.writeString(backgroundColor)
        if(bgColors == null) out.writeInt(0 )
        else {
            out.writeInt(1)
            bgColors.writeToParcel(out, flags)
        }
        out.writeString(name)
        if(media == null) out.writeInt(0)
        else {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        }
        if(timer == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if(timer!!) 1 else 0)
        }
        out.writeString(url)
        if(pageType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pageType!!)
        }
        out.writeString(borderColor) // Writing borderColor
        // The list is written as a flag, the element count, then each element. For two entries
        // that is 1, 2, followed by both elements' data; an empty list writes 1, 0.
        if(widgetType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(widgetType.size)
            for(data in widgetType) {
                data.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TemplateAttribute> {
        override fun createFromParcel(parcel: Parcel): TemplateAttribute {
            return TemplateAttribute(
                nopodium = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                nostory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                comingsale = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                backgroundColor = parcel.readString(),
                bgColors = parcel.readInt().let { if(it == 0) null else Colors.CREATOR.createFromParcel(parcel) },
                name = parcel.readString(),
                media = parcel.readInt().let { if(it == 0) null else parcelableCreator<Media>().createFromParcel(parcel) },
                timer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                url = parcel.readString(),
                pageType = if (parcel.readInt() == 0) null else parcel.readInt(),
                borderColor = parcel.readString(),
                widgetType = parcel.readInt().let { if(it == 0) null else {
                    // The count read here sizes the ArrayList and bounds the loop, so exactly that
                    // many EarlyBirdsData values are consumed from the parcel.
                    val size = parcel.readInt()
                    val list = ArrayList<EarlyBirdsData>(size)
                    for(i in 0 until size)
                        list.add(EarlyBirdsData.CREATOR.createFromParcel(parcel))
                    list
                } }
            )
        }

        override fun newArray(size: Int): Array<TemplateAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
