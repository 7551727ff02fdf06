/*
 * Holds an application object's type string and optional payload, which Gson maps to the JSON keys
 * "type" and "data". Equality, hashing and the text form all use only these two fields.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.IApplicationObject

data class ApplicationObject(
    @SerializedName("type")
    override var type: String,
    @SerializedName("data")
    var data: IAppObjectData? = null
): IApplicationObject {

    override fun hashCode(): Int {
        val result = type.hashCode()
        // The result is the type's hash times 31 plus the data's hash, where null data adds 0. For
        // example, a type hash of 5 with no data gives 155.
        return result * 31 + (data?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplicationObject) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (data != other.data) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "ApplicationObject(type=$type, data=$data)"
    }
}
