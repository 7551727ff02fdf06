package com.bumptech.glide

import android.util.Base64
import java.security.MessageDigest

object UiUtils {
    /** Digest of value with algorithm (e.g. "SHA-1"), as "hex" (lower case) or else Base64. */
    @JvmStatic
    fun hash(value: String, algorithm: String, encoding: String): String {
        val digest = MessageDigest.getInstance(algorithm).digest(value.toByteArray())
        return if (encoding == "hex") digest.joinToString("") { "%02x".format(it) }
        else Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /** SHA-256 hex of the trimmed, lower-cased text. */
    @JvmStatic
    fun sha256Hex(text: String): String = c.S(text)

    @JvmStatic
    fun getUserId(): Long = c.Y()
}
