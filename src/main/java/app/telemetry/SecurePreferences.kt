/*
 * Keeps values in per-credential SharedPreferences stores and in one plain store for raw strings.
 * Each secure key goes through c.a0, and each secure value goes through the CryptoProvider under
 * the credential's signing-key alias. Construction launches an init job. awaitInit waits on that
 * job, and clearAll cancels it, wipes every store and key alias, and resets it so the next
 * awaitInit starts again. Read and write failures are logged through d and become a default or a
 * skipped write instead of an exception. putVerified and getVerified pair an encrypted check value
 * with a raw copy, and a read yields null unless both agree.
 */
package app.telemetry

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bumptech.glide.c
import com.bumptech.glide.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.util.b

class SecurePreferences(
    private val scope: CoroutineScope,
    val crypto: CryptoProvider,
    private val sharedPrefs: SharedPreferences,
    private val secureStores: List<SharedPreferences>,
) {
    /**
     * Volatile so a job set or cleared on one thread is seen by awaitInit on another.
     */
    @Volatile
    private var initJob: Job? = null

    init {
        // Constructor properties and the initJob initializer are assigned before this block runs,
        // so the launched block gets a fully set up this.
        initJob = startInitJob()
    }

    suspend fun awaitInit() {
        // Any existing job, even a finished one, is only joined; no new job is started.
        initJob?.let { job ->
            job.join()
            return
        }

        // Reached only after clearAll has set initJob to null, so initialization runs again.
        val job = startInitJob()
        initJob = job
        job.join()
    }

    suspend fun clearAll() {
        initJob?.let { job ->
            runCatching { job.cancelAndJoin() }.onFailure { d.I(it) }
        }
        secureStores.forEach { it.edit { clear() } }
        // Deletes the key alias of every ClientCredentials entry, so values encrypted earlier
        // cannot be read back.
        ClientCredentials.entries.forEach { entry ->
            crypto.deleteKey(entry.getSigningKey)
        }

        sharedPrefs.edit { clear() }
        // Reset last so that a later awaitInit relaunches initialization.
        initJob = null
    }

    fun putBytes(
        colorBox: ClientCredentials,
        key: String,
        value: ByteArray,
    ) {
        val encrypted =
            try {
                // If encryption fails nothing is written, and any earlier value under this key
                // stays.
                crypto.encryptWithAlias(colorBox.getSigningKey, value)
            } catch (error: Exception) {
                d.L(error)
                return
            }

        try {
            prefsFor(credentials = colorBox).edit {
                // The key passes through c.a0 here and in getBytesOr, containsKey and removeFrom,
                // so all four address the same entry.
                putString(c.a0(key), b.w(encrypted))
            }
        } catch (error: Exception) {
            d.L(error)
        }
    }

    fun putEncrypted(
        colorBox: ClientCredentials,
        key: String,
        value: String,
    ) = putBytes(colorBox = colorBox, key = key, value = value.toByteArray())

    fun getBytesOr(
        colorBox: ClientCredentials,
        key: String,
        default: ByteArray? = null,
    ): ByteArray? {
        val encoded =
            try {
                prefsFor(credentials = colorBox).getString(c.a0(key), null)
            } catch (error: Exception) {
                d.L(error)
                return default
            }

        // A missing entry returns default without calling crypto.
        encoded ?: return default

        return try {
            // The stored text goes through c.b0 and then crypto.sign with the same alias used by
            // putBytes. A null result also falls back to default.
            crypto.sign(colorBox.getSigningKey, c.b0(encoded))
        } catch (error: Exception) {
            d.L(error)
            default
        } ?: default
    }

    fun getDecryptedOr(
        colorBox: ClientCredentials,
        key: String,
        default: String? = null,
    ): String? {
        // Passes null so that any failure inside getBytesOr becomes this method's own default.
        val bytes = getBytesOr(colorBox = colorBox, key = key, default = null) ?: return default

        return try {
            String(bytes, Charsets.UTF_8)
        } catch (error: Exception) {
            d.L(error)
            default
        }
    }

    // The digest of the encoded value is stored encrypted, the encoded value itself in the plain preferences.
    fun putVerified(
        key: String,
        value: String,
    ) {
        val encoded = c.d0(value)
        val verifier = c.f0(encoded)

        // Written first; if putBytes quietly fails, only the raw copy exists and getVerified
        // returns null.
        putEncrypted(
            colorBox = ClientCredentials.PRIMARY,
            key = key.hashKey(),
            value = verifier,
        )

        putRaw(
            key = key.hashName(),
            value = encoded,
        )
    }

    fun getVerified(key: String): String? {
        val expected = getDecryptedOr(colorBox = ClientCredentials.PRIMARY, key = key.hashKey(), default = null)
        val raw = getRawString(key = key.hashName(), default = null)

        // Missing either half, check value or raw copy, gives null.
        if (expected == null || raw == null) return null

        // Recomputes c.f0 over the raw copy, so any change to that copy no longer matches the
        // stored check and the method returns null.
        return if (expected == c.f0(raw)) {
            String(c.b0(raw), Charsets.UTF_8)
        } else {
            null
        }
    }

    fun containsKey(
        colorBox: ClientCredentials,
        key: String,
    ): Boolean = prefsFor(credentials = colorBox).contains(c.a0(key))

    fun removeFrom(
        colorBox: ClientCredentials,
        key: String,
    ) {
        prefsFor(credentials = colorBox).edit { remove(c.a0(key)) }
    }

    /**
     * Works on the plain store with the key as given, unlike remove(colorBox, key), which uses a
     * secure store and c.a0.
     */
    fun remove(key: String) {
        sharedPrefs
            .edit()
            .remove(key)
            .apply()
    }

    fun putRaw(
        key: String,
        value: String,
    ) {
        // apply updates memory at once and writes to disk later, so getRawString right after sees
        // the value.
        sharedPrefs
            .edit()
            .putString(key, value)
            .apply()
    }

    fun getRawString(
        key: String,
        default: String? = null,
    ): String? = sharedPrefs.getString(key, default)

    /**
     * A null value removes the entry instead of storing anything.
     */
    fun putString(colorBox: ClientCredentials, key: String, value: String?) = if (value == null) removeFrom(colorBox, key) else putEncrypted(colorBox, key, value)

    fun loadSecureString(section: ClientCredentials, key: String): String? = getDecryptedOr(section, key, null)

    fun loadSecureBytes(section: ClientCredentials, key: String): ByteArray? = getBytesOr(section, key, null)

    fun saveStringToSecureStorage(section: ClientCredentials, key: String, value: String) = putEncrypted(section, key, value)

    fun saveBytesToSecureStorage(section: ClientCredentials, key: String, value: ByteArray) = putBytes(section, key, value)

    fun removeFromSecureStorage(section: ClientCredentials, key: String) = removeFrom(section, key)

    fun readDecrypted(colorBox: ClientCredentials, key: String): String? = getDecryptedOr(colorBox, key, null)

    fun getString(colorBox: ClientCredentials, key: String): String? = getDecryptedOr(colorBox, key, null)

    fun getBytes(colorBox: ClientCredentials, key: String, default: ByteArray?): ByteArray? = getBytesOr(colorBox, key, default)

    fun contains(colorBox: ClientCredentials, key: String): Boolean = containsKey(colorBox, key)

    fun remove(colorBox: ClientCredentials, key: String) = removeFrom(colorBox, key)

    fun putPrimary(key: String, value: String?) = if (value == null) removeFrom(ClientCredentials.PRIMARY, key) else putEncrypted(ClientCredentials.PRIMARY, key, value)

    fun getPrimary(key: String): String? = getDecryptedOr(ClientCredentials.PRIMARY, key, null)

    fun removePrimary(key: String) = removeFrom(ClientCredentials.PRIMARY, key)

    /** Signature and config lists live in their own store (DEFAULT). */
    fun putList(key: String, value: String) = putEncrypted(ClientCredentials.DEFAULT, key, value)

    fun getList(key: String): String? = getDecryptedOr(ClientCredentials.DEFAULT, key, null)

    /**
     * secureStores needs one store per ClientCredentials entry, in ordinal order. A shorter list
     * throws IndexOutOfBoundsException, which putBytes and getBytesOr catch and log but
     * containsKey and removeFrom do not.
     */
    private fun prefsFor(credentials: ClientCredentials): SharedPreferences = secureStores[credentials.ordinal]

    /**
     * Runs AuthChannelBroadcast with this on Dispatchers.Main inside scope, so cancelling scope
     * also stops it.
     */
    private fun startInitJob(): Job = scope.launch(Dispatchers.Main, block = AuthChannelBroadcast(this))

    companion object {
        @JvmStatic
        fun readDecrypted(storage: SecurePreferences, store: ClientCredentials, key: String): String? =
            storage.getDecryptedOr(store, key, null)

        /** The stored string of key in the given store, or null. */
        @JvmStatic
        fun readString(storage: SecurePreferences, store: ClientCredentials, key: String): String? =
            storage.getDecryptedOr(store, key, null)

        // The prefixed key goes through c.f0 here and again through c.a0 inside putBytes.
        private inline fun String.hashKey(): String {
            val raw = "68d8cd61-9609-4ec6-b8f7-9cfded8b47df" + this
            return c.f0(raw)
        }

        // The result is used unchanged as a plain store key by putRaw and getRawString.
        private inline fun String.hashName(): String {
            val n = "fa3ec31b-1426-4a83-b452-60df3ccb83cd" + this
            return c.a0(n)
        }
    }
}
