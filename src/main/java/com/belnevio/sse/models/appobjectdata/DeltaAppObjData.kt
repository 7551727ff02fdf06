/*
 * Records a version change for an app object, mapped by Gson under the from_version and to_version
 * keys; its companion repeats the static integer and constant pattern with its own values.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData

/**
 * toVersion may be null and defaults to null, so only the starting version is required.
 */
data class DeltaAppObjData  constructor(
    override var type: String?, @SerializedName("from_version") val fromVersion: String,
    @SerializedName("to_version") val toVersion: String? = null
) : IAppObjectData {
    companion object {
        // Public static integer state and constant helpers exposed on the class
        @JvmField
        var checkResult: Int = 0
        @JvmField
        var modulus: Int = 2
        @JvmField
        var stateValue: Int = 80
        @JvmField
        var offset: Int = 1
    
        @JvmStatic
        fun constantZero(): Int = 0
    
        @JvmStatic
        fun constantTwo(): Int = 2
    
        @JvmStatic
        fun constantEightyThree(): Int = 83
    
        @JvmStatic
        fun constantOne(): Int = 1
    }
}
