/*
 * Pairs a type string with an optional GdisAppObjData payload, which Gson maps to "type" and
 * "data". Equality and the hash both rest on these two fields, so the hash changes if either field
 * is reassigned.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.GdisAppObjData

data class GdisApplicationObject(
    @SerializedName("type")
    override var type: String,
    @SerializedName("data")
    var data: GdisAppObjData? = null
) : IApplicationObject {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GdisApplicationObject) {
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

  override fun hashCode(): Int {
    var result = type.hashCode()
    // A null payload adds 0, leaving 31 times the type's hash.
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GdisApplicationObject(type=$type, data=$data)"
  }
}
