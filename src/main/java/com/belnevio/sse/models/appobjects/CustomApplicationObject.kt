/*
 * Pairs a type string with an optional CustomLogAppObjData payload, which Gson reads and writes
 * under "type" and "data". Two instances are equal only when both fields match, and the hash mixes
 * the same fields, so equal instances hash alike.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData

data class CustomApplicationObject(
    @SerializedName("type")
    override var type: String,
    @SerializedName("data")
    var data: CustomLogAppObjData? = null
) : IApplicationObject {

  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if (other !is CustomApplicationObject) {
      return false
    }
    if (type != other.type) {
      return false
    }
    // Null equals null, so two objects of the same type with no payload compare equal.
    if (data != other.data) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CustomApplicationObject(type=$type, data=$data)"
  }
}
