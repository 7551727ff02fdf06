/*
 * Holds a Gson-mapped header that describes how a message body was protected: the peer encryption
 * public keys, the signing key, the optional wrapped symmetric key, the IV and the body digest.
 * Algorithm labels default to RSAES-OAEP, AES-256-GCM and BASE64. The class overrides equals and
 * hashCode because peerEncPubkey is an array, which a data class would otherwise compare by
 * reference.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class HeaderDataCrypto(
    @SerializedName("peerEncPubkey") val peerEncPubkey: Array<String>,
    @SerializedName("signingPubkey") val signingPubkey: String,
    @SerializedName("wrappedSymEnckey") val wrappedSymEnckey: String?,
    @SerializedName("iv") val iv: String,                               //Initialization vector
    @SerializedName("body-md") val bodyMd: String,                      //Message digest of the body bytes
    @SerializedName("antiTamper-md") val antiTamperMd: String = "N/A",  //Anti-Tampering message digest (Set NA when no need)
    @SerializedName("antiTamperMode") val antiTamperMode: String = "N/A",  //Anti-Tampering mode (Set NA when no need)
    @SerializedName("asym") val asym: String = "RSAES-OAEP",
    @SerializedName("sym") val sym: String = "AES-256-GCM",
    @SerializedName("encode") val encode: String = "BASE64",
    @SerializedName("wrappedSymIntegKey") val wrappedSymIntegKey: String = "N/A", //Integrity key wrapped. Set NA when no needed.
    val broadcastMessage: Boolean = false,  //optional > false if not present
    val broadcastKey: String? = null,       //optional, null if not present
) {
    /**
     * Compares peerEncPubkey element by element with contentEquals, so two headers holding
     * separate arrays with the same keys in the same order are equal. Every other property is
     * compared with ==, which also matches two null wrappedSymEnckey or broadcastKey values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderDataCrypto) return false

        if (!peerEncPubkey.contentEquals(other.peerEncPubkey)) return false
        if (signingPubkey != other.signingPubkey) return false
        if (wrappedSymEnckey != other.wrappedSymEnckey) return false
        if (iv != other.iv) return false
        if (bodyMd != other.bodyMd) return false
        if (antiTamperMd != other.antiTamperMd) return false
        if (antiTamperMode != other.antiTamperMode) return false
        if (asym != other.asym) return false
        if (sym != other.sym) return false
        if (encode != other.encode) return false
        if (wrappedSymIntegKey != other.wrappedSymIntegKey) return false
        if (broadcastMessage != other.broadcastMessage) return false
        if (broadcastKey != other.broadcastKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to match the contentEquals in equals, so equal headers always get
        // equal hashes.
        var result = peerEncPubkey.contentHashCode()
        result = 31 * result + signingPubkey.hashCode()
        // A null property adds 0 to the hash instead of throwing.
        result = 31 * result + (wrappedSymEnckey?.hashCode() ?: 0)
        result = 31 * result + iv.hashCode()
        result = 31 * result + bodyMd.hashCode()
        result = 31 * result + antiTamperMd.hashCode()
        result = 31 * result + antiTamperMode.hashCode()
        result = 31 * result + asym.hashCode()
        result = 31 * result + sym.hashCode()
        result = 31 * result + encode.hashCode()
        result = 31 * result + wrappedSymIntegKey.hashCode()
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + if (broadcastMessage) 1 else 0
        result = 31 * result + (broadcastKey?.hashCode() ?: 0)
        return result
    }

}
