/*
 * Migrates stored registration data to schema version 1. updateSchemaVersion reads the stored
 * version, treating a missing one as 0. If it differs from 1, it passes the old version to
 * syncRegistration and then records "1". For versions below 1, syncRegistration builds InitParams
 * from secure-store and preference values and saves them. It then moves the registered flag to its
 * new key and deletes the legacy keys.
 */
package app.telemetry

import com.bumptech.glide.c
import com.belnevio.sse.models.ServerKeys

class DeviceRegistrar(storage: SecurePreferences, val serializationService: JsonCodec) {
    val secureStore = StorageMdcAdapter(storage)
    val preferences = InitParamsStore.createInitParams(storage)
    fun syncRegistration(i: Int) {
        val prefs = preferences
        val sp = secureStore
        if (i < 1) {
            // A missing key (the !! throws) or a failed parse skips only the save. The flag
            // migration and key removal below still run.
            runCatching { 
                sp["Q@843cU"]!!.let {
                    serializationService.fromJson(it, ServerKeys::class.java) as ServerKeys
                }.let {
                    InitParams(
                        accountGuid = sp["K9M4b(q"]!!,
                        serverEncryptionPubKey = c.b0(it.encryptionPubKey),
                        serverSigningPubKey = c.b0(it.signingPubKey),
                        applicationId = sp["L0D4^32"],
                        advertisingId = prefs["a_advertId"]
                    )
                }

            }.onSuccess { initParams ->
                SdkLogger.debug()
                InitParamsStore.saveInitParams(prefs, initParams)
            }
            // Migration for schema v1: lift the `a_registeredState` flag to `b_registeredState`
            if (prefs.contains<Boolean>("a_registeredState")) {
                if (prefs.getBoolean("a_registeredState") == true) {
                    prefs.putBoolean("b_registeredState", true)
                    prefs.putBoolean("b_instructionSetReceived", true)
                }
                // The old key is dropped whether it held true, false or null. Only true sets the
                // two new flags.
                prefs.remove("a_registeredState")
            }
            // Remove the legacy keys
            sp.remove("L0D4^32")
            sp.remove("K9M4b(q")
            sp.remove("Q@843cU")
            prefs.remove("a_advertId")
            sp.remove("a_publicSDKToServerKey")
            sp.remove("a_publicVerificationKey")
        }
    }

    fun updateSchemaVersion() {
        val p = preferences
        val raw = p.getSchemaVersion() ?: 0
        // Example: with no stored version, raw is 0. syncRegistration(0) migrates, then "1" is
        // written. The next call sees 1 and does nothing.
        if (raw != REQUIRED_SCHEMA_VERSION) {
            syncRegistration(raw)
            p.put("i_schema", REQUIRED_SCHEMA_VERSION.toString())
        }
    }
    companion object {
        private const val REQUIRED_SCHEMA_VERSION = 1
    }
}
