/*
 * Holds the output of one AES encryption: the key, the IV and the ciphertext. Equality and hashing
 * use the contents of the byte arrays.
 */
package app.telemetry

import javax.crypto.SecretKey

class AesEncryptionResult(
    val aesKey: SecretKey,
    val iv: ByteArray,
    val encryptedData: ByteArray,
) {
    override fun toString(): String = "AesEncryptionResult(iv=${iv.contentToString()}, aesKey=$aesKey, encryptedData=${encryptedData.contentToString()})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AesEncryptionResult) return false

        // contentEquals compares the bytes, whereas == on arrays would only match the same array
        // instance; the key is compared with its own equals.
        if (!iv.contentEquals(other.iv)) return false
        if (aesKey != other.aesKey) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iv.contentHashCode()
        result = 31 * result + aesKey.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        return result
    }
}
