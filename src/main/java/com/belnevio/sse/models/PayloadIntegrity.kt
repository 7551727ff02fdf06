/*
 * Holds a payload's signature, a message authentication code that defaults to "N/A" and a type
 * that defaults to "signature". Gson's SerializedName binds each one to its JSON key.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class PayloadIntegrity(
    @SerializedName("signature")
    var signature: String,
    @SerializedName("messageAuthenticationCode")
    val messageAuthenticationCode: String = "N/A",
    @SerializedName("type")
    var type: String = "signature"
) {
    /**
     * The mutable fields here are shared by every instance. JvmField and JvmStatic expose them to
     * Java as plain static members, so any caller can change the fields.
     */
    companion object {
        @JvmField
        var stateValue = 92

        @JvmField
        var stateStep = 1

        @JvmField
        var stateModulus = 2

        @JvmField
        var stateCheck = 0

        @JvmStatic
        fun constantSixtyFive(): Int = 65

        @JvmStatic
        fun constantZero(): Int = 0

        @JvmStatic
        fun constantOne(): Int = 1

        @JvmStatic
        fun constantTwo(): Int = 2
    }
}
