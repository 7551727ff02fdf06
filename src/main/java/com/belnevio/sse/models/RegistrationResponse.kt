/*
 * Holds a Gson-deserialized registration reply made of signature lists, an optional broadcast key
 * set and an optional risk-model response, and derives a type-to-version map from the signature
 * lists. Both companion objects expose fixed integers and mutable static fields.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(

    @SerializedName("signature_lists") var signatureList: List<SignatureList>,
    @SerializedName("broadcast_key_set") var broadcastkey: BroadcastKey? = null,
    @SerializedName("mobile_risk_model_response") var mlResponse: MobileRiskModelResponse?,

    ) {

    /**
     * Rebuilt on every read. Any "malwareV2" substring in a type becomes "malware", so types that
     * end up the same collide and the later list wins: "malwareV2"→"5" then "malware"→"4" gives
     * {"malware": "4"}.
     */
    val versions: Map<String, String>
        get() {
            val versions = mutableMapOf<String, String>()
            signatureList.forEach { signatureList ->
                versions[signatureList.data.type.replace("malwareV2", "malware")] =
                    signatureList.data.version
            }
            return versions
        }

    /**
     * Both fields default to null, so JSON without them leaves them null.
     */
    data class BroadcastKey(
        var type: String? = null,
        var data: HashMap<String, String>? = null
    ) {

        companion object {
            @JvmStatic
            fun constantFortyThree(): Int = 43

            @JvmStatic
            fun constantOne(): Int = 1

            @JvmStatic
            fun constantTwo(): Int = 2

            @JvmField
            var scrambleKeyA = 47

            @JvmField
            var scrambleKeyB = 1

            @JvmField
            var scrambleKeyC = 2

            @JvmField
            var scrambleState = 0
        }
    }

    companion object {
        @JvmStatic
        fun constantTwo(): Int = 2

        @JvmStatic
        fun constantZero(): Int = 0

        @JvmStatic
        fun constantOne(): Int = 1

        @JvmStatic
        fun constantFortyThree(): Int = 43

        @JvmField
        var scrambleKeyA = 27

        @JvmField
        var scrambleKeyB = 2

        @JvmField
        var scrambleKeyC = 1

        @JvmField
        var scrambleState = 0
    }
}
