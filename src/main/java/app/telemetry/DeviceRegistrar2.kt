/*
 * Registers the device with server keys and tracks readiness through stored flags. register checks
 * the keys' signature first, then waits for storage, runs the schema update and saves the
 * parameters, resetting both stored flags whenever those parameters change. isReady combines both
 * flags with a working public key. A mutex serializes register and clearInitialized, and the
 * in-memory initialized flag gates getRegistration.
 */
package app.telemetry

import com.belnevio.InMobileFailedException
import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRegistrar2(
    private val scope: CoroutineScope,
    private val storage: SecurePreferences,
    private val crypto: CryptoProvider,
    private val migrationManager: DeviceRegistrar
) {
    /**
     * Shared by register and clearInitialized so a reset cannot interleave with a registration in
     * progress.
     */
    private val mutex = Mutex()
    val stateStore: KeyValueStore = InitParamsStore.createInitParams(storage)

    /**
     * Kept in memory only, so each new instance reports false until register succeeds, even when
     * parameters are already stored.
     */
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    /** Whether the server has confirmed the registration (stored flag). */
    fun isRegistered(): Boolean = stateStore.getBoolean("b_registeredState") ?: false

    /**
     * Ready only when both stored flags are true and getPublicKey2 returns without throwing.
     */
    fun isReady(): Boolean {
        val registered = stateStore.getBoolean("b_registeredState") ?: false
        val instructionSet = stateStore.getBoolean("b_instructionSetReceived") ?: false
        // The key lookup always runs, even when the stored flags are not set
        val keyAvailable = runCatching { crypto.getPublicKey2() }.isSuccess
        return registered && instructionSet && keyAvailable
    }

    /** Verifies server keys using SDK RSA public key; throws if invalid. */
    fun verifySnapshot(keys: ServerKeys) {
        val rsaPublic = com.bumptech.glide.c.b0("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtWAU5R4madXmWy+9j0oUvJU6g0+2e3YZHAFOoYwj55g0j9f2FIbgdKWzSu/6re7NodctM+uuDV2WPp1s9t1Z+eJnvxU6Xv0mkM4wHbD78aqw+HHPQrw2JSbbQZcUzUgjwrBgca2cyEWnxuXeGt3SJDJJGvt6t5xWYApZLxH7x+Wf51LWHSaDME1I/aMKD+UbweN/ZH8QlO1dfXDaCzfB1ZPegpoIXV1NkrYBrA5tWsqVwaI725RMo7Lxy8Fb9T7nn8Hx76/SwysNVfMIQkDcBywWPPMfetuPZCeLiVgCClrpfyzz80cHVlK4UO+XPLmYgiTiRdoAPg2qj0IPKNvqrQIDAQAB")
        val signature = com.bumptech.glide.c.b0(keys.signature)

        // The keys are first checked joined by a newline; if verifyDigest rejects that, the same
        // signature is tried on the keys joined with no separator.
        val signData = "${keys.signingPubKey}\n${keys.encryptionPubKey}"
            .toByteArray(Charsets.UTF_8)
        var ok = crypto.verifyDigest(rsaPublic, signData, signature)
        if (!ok) {
            val legacyData = "${keys.signingPubKey}${keys.encryptionPubKey}"
                .toByteArray(Charsets.UTF_8)
            ok = crypto.verifySignature(rsaPublic, legacyData, signature)
        }
        if (!ok) {
            throw InMobileFailedException("INTERNAL_ERROR", "Failed to verify the server keys")
        }
    }

    /** Clears all stored initialization data and resets initialized state. */
    suspend fun clearInitialized() = mutex.withLock {
        crypto.reset()
        storage.clearAll()
        initialized = false
    }

    /**
     * Verifies server keys, waits for the storage, runs migrations and stores the registration
     * parameters.
     */
    suspend fun register(
        accountGuid: String,
        serverKeys: ServerKeys,
        applicationId: String?,
        advertisingId: String?,
        isRegistered: Boolean
    ) = mutex.withLock {
        // Verification runs first, so keys that fail throw before storage or migration is touched
        // and initialized keeps its old value.
        verifySnapshot(serverKeys)
        storage.awaitInit()
        migrationManager.updateSchemaVersion()

        val encryptionKey = com.bumptech.glide.c.b0(serverKeys.encryptionPubKey)
        val signingKey = com.bumptech.glide.c.b0(serverKeys.signingPubKey)
        val params = InitParams(accountGuid, encryptionKey, signingKey, applicationId, advertisingId)
        
        val currentParams = InitParamsStore.loadInitParams(stateStore)

        // On first run nothing is stored, so the parameters are saved; any change drops both flags
        // to false, making isReady false until they are set again.
        if (params != currentParams) {
            InitParamsStore.saveInitParams(stateStore, params)
            stateStore.putBoolean("b_instructionSetReceived", false)
            stateStore.putBoolean("b_registeredState", false)
        }

        // Set even when the parameters were unchanged, which leaves the stored flags as they were.
        initialized = true
    }

    fun markInstructionSetReceived() {
        stateStore.putBoolean("b_instructionSetReceived", true)
    }

    /** Returns stored registration parameters; throws if not initialized. */
    fun getRegistration(): InitParams {
        // Throws when register has not completed on this instance, even if parameters are stored.
        if (!initialized) {
            throw InMobileFailedException("SDK_NOT_INITIALIZED", "The device is not initialized")
        }
        return InitParamsStore.loadInitParams(stateStore) ?: throw InMobileFailedException("SDK_NOT_INITIALIZED","The device is not initialized")
    }
}
