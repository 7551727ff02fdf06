/*
 * Holds an encrypted body with its header and integrity parts under the JSON keys Gson maps, and
 * compares payloads by value.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("encryptedBody")
    var encryptedBody: String,
    @SerializedName("header")
    var header: PayloadHeader,
    @SerializedName("integrity")
    var integrity: PayloadIntegrity
) {
    /**
     * The string form includes the full encrypted body text.
     */
    override fun toString(): String {
        val encryptedBody: String = this.encryptedBody
        val header: PayloadHeader = this.header
        val integrity: PayloadIntegrity = this.integrity
        return "Payload(encryptedBody=" + encryptedBody + ", header=" + header + ", integrity=" + integrity + ")"
    }
    /**
     * Payloads are equal only when all three properties match by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false
        val payload: Payload = other
        if (encryptedBody != payload.encryptedBody) return false
        if (header != payload.header) return false
        if (integrity != payload.integrity) return false
        return true
    }
    /**
     * Combines the three hashes with multiplier 31, using the same properties that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result: Int = encryptedBody.hashCode()
        result = result * 31 + header.hashCode()
        result = result * 31 + integrity.hashCode()
        return result
    }
}
