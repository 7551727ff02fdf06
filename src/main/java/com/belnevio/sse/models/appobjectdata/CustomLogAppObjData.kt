/*
 * Models a named custom event with an occurrence time and string variables for Gson JSON mapping;
 * its companion holds shared mutable integers and functions that return fixed values.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName

/**
 * Omitting name yields "CustomEvent"; occurredAt maps to the JSON key occurred_at.
 */
data class CustomLogAppObjData(
    val name: String = "CustomEvent",
    @SerializedName("occurred_at")
    val occurredAt: String,
    val vars: Map<String, String>
) {
    companion object {
        // Public static integer state and constant helpers exposed on the class
        @JvmField
        var checkResult: Int = 0
        @JvmField
        var modulus: Int = 2
        @JvmField
        var stateValue: Int = 33
        @JvmField
        var offset: Int = 1
    
        @JvmStatic
        fun constantZero(): Int = 0
    
        @JvmStatic
        fun constantTwo(): Int = 2
    
        @JvmStatic
        fun constantFortyNine(): Int = 49
    
        @JvmStatic
        fun constantOne(): Int = 1
    }
}
