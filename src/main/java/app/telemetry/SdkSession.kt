/*
 * Acts as the SDK's session entry point: it checks preconditions, builds request payloads through
 * OpaqueObjectCore and serializes them to JSON bytes for the caller to send. It also applies
 * server responses by dispatching each returned object on its type into SecurePreferences. Most
 * public calls first run requireInitialized, and many also run requireRegistered and
 * requireFullLicense, so startInitialize or initialize has to come first. The stored signature
 * lists, model versions, log config and disabled-log settings form shared state: processResponse,
 * storeSignatureData, storeModels and parseResponseDelta write it, and sendLogs, getListVersion
 * and fetchMalwareSignatures read it. Biometric calls get their provider from ComponentRegistry
 * and only work in the FULL flavor.
 */
package app.telemetry

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileFailedException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants
import com.belnevio.MalwareCategory
import com.belnevio.MalwareLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.models.DeltaResponse
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.ErrorData
import com.belnevio.sse.models.MLModel
import com.belnevio.sse.models.MalwareSigFile
import com.belnevio.sse.models.ModelVersion
import com.belnevio.sse.models.Models
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.RegistrationResponse
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.ServerInstructionSet
import com.belnevio.sse.models.ServerKeys
import com.belnevio.sse.models.SigFileVersions
import com.belnevio.sse.models.SignatureData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticatePendingMessageAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateUniqueID
import com.belnevio.sse.models.appobjects.ApplicationObject
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Apart from the companion's shared fields, the session keeps no fields of its own. A value
 * written by one call reaches later calls only through storage, stateManager or the other
 * collaborators.
 */
class SdkSession(
    val opaqueObjectCore: OpaqueObjectCore,
    val serializer: JsonCodec,
    val storage: SecurePreferences,
    val dataManager: DataResolver,
    val entitlementsService: EntitlementsService,
    val stateManager: DeviceRegistrar2,
) {
    /**
     * Most public methods call this guard first. syncState and startInitialize both clear the flag
     * it reads, so after syncState every guarded call throws SDK_NOT_INITIALIZED until
     * stateManager reports initialized again.
     */
    fun requireInitialized() {
        if (!stateManager.isInitialized()) throw InMobileFailedException("SDK_NOT_INITIALIZED", "The device is not initialized")
    }

    /**
     * Always called after requireInitialized, so an uninitialized device reports
     * SDK_NOT_INITIALIZED rather than the registration error.
     */
    fun requireRegistered() {
        if (!stateManager.isReady()) throw InMobileFailedException("INMOBILE_SDK_NOT_REGISTERED", "The device is not registered")
    }

    /**
     * Passes if either entitlement is present and throws only when both lookups return false. Both
     * calls use the default throwOnAbsence of true, so entitlementsService decides whether a
     * missing INMOBILE entitlement returns false or throws before INAUTHENTICATE is checked.
     */
    fun requireFullLicense() {
        if (!this.hasEntitlement(Entitlement.INMOBILE)) {
            if (!this.hasEntitlement(Entitlement.INAUTHENTICATE)) {
                throw InMobileFailedException(
                    "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                    "InMobile or InAuthenticate entitlement missing"
                )
            }
        }
    }

    /**
     * Thin delegate. requireFullLicense and sendLogs never pass the flag, so they always get the
     * throwing default.
     */
    fun hasEntitlement(entitlement: Entitlement, throwOnAbsence: Boolean = true): Boolean {
        return entitlementsService.hasEntitlement(entitlement, throwOnAbsence)
    }

    /**
     * The shared last step for most payload-returning methods: the payload becomes JSON text, then
     * bytes in Kotlin's default UTF-8 encoding.
     */
    private fun toPayloadBytes(payload: Payload): ByteArray {
        return serializer.toJson(payload).toByteArray()
    }

    companion object {
        /**
         * Process-wide slot shared by every instance. Each sendLogs call overwrites it with its
         * signatureDetails argument, including null.
         */
        var currentSignatureDetails: Map<String, String>? = null
        val versionPattern = Regex("((\\d+)\\.(\\d+)\\.(\\d+))|((\\d+)\\.(\\d+))|(\\d+)")
        /**
         * Default passed to storage.getBytes in readWhiteboxFile. The identity check (===) there
         * recognises this exact array coming back, which is different from any array read from
         * storage.
         */
        val emptyValue: ByteArray = ByteArray(0)

        @JvmStatic
        fun findBiometricProvider(): BiometricsProvider {
            if (InMobileFlavor.SELECTED != InMobileFlavor.FULL) {
                throw InMobileFailedException(
                    "Biometrics features are only available in the \"" + InMobileFlavor.FULL +
                            "\" library versions, you are running \"" + InMobileFlavor.SELECTED + "\"."
                )
            }
            // The registry can hold components of many kinds; only BiometricsProvider
            // implementations are kept, and their order decides which one is used.
            val providers = ComponentRegistry.components().filterIsInstance<BiometricsProvider>()
            return checkNotNull(providers.firstOrNull())
        }
    }

    /**
     * Needs initialization only, not registration or a license. A non-null confirmationId scopes
     * the pending-message request to that id; null builds the request with no id.
     */
    suspend fun fetchPendingMessage(confirmationId: String?): ByteArray {
        this.requireInitialized()
        val appObjData = if (confirmationId != null) {
            InAuthenticatePendingMessageAppObjData(data = InAuthenticateUniqueID(confirmationId))
        } else {
            InAuthenticatePendingMessageAppObjData()
        }

        val payload = opaqueObjectCore.buildPayload(appObjData)
        return this.toPayloadBytes(payload)
    }

    /**
     * Only clears the initialized flag in stateManager. Afterwards every method guarded by
     * requireInitialized throws until the device is initialized again.
     */
    suspend fun syncState() {
        stateManager.clearInitialized()
    }

    /**
     * Guards run in the order initialized, registered, licensed, so the first missing step decides
     * the error code.
     */
    suspend fun fetchMalwareLog(): MalwareLog? {
        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        val result = dataManager.fetchAll(listOf(RequestType.getMalwareReport()))
        // The identity mapper returns the fetched value unchanged, and a nullable cast gives it
        // the MalwareLog type.
        return result.getMapped(RequestType.getMalwareReport()) { it } as MalwareLog?
    }

    /**
     * Steps run in this order: logging, SecurityChecks.verify, the file check, parameter
     * validation, key parsing, then stateManager.register. register is reached only when every
     * earlier step succeeds.
     */
    suspend fun initialize(
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        tag: String?,
        tokenId: String?
    ) {
        SdkLogger.debug()
        SecurityChecks.verify()
        // True when either of two fixed files exists under /data/local/tmp. If so, initialization
        // stops with INITIALIZE_FAILED before the parameters are examined.
        val deviceIsRooted = File("/data/local/tmp/frida-server").exists() ||
                File("/data/local/tmp/re.frida.server").exists()

        if (deviceIsRooted) {
            throw InMobileFailedException("INITIALIZE_FAILED", "Initialize failed, device is compromised")
        }
        if (accountGuid == null || accountGuid.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : ACCOUNT_GUID", "AccountGUID is null or empty during initialize")
        }
        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : SERVER_KEYS_MESSAGE", "ServerKeysMessage is null or empty during initialize")
        }

        // The bytes are decoded as UTF-8 text and parsed into ServerKeys. Any throwable, including
        // a failed cast when the parser returns null, is turned into INTERNAL_ERROR and the
        // original cause is not kept.
        val keys: ServerKeys = try {
            serializer.fromJson(String(serverKeysMessage), ServerKeys::class.java) as ServerKeys
        } catch (error: Throwable) {
            SdkLogger.error()
            throw InMobileFailedException("INTERNAL_ERROR", "Failed to deserialize the server keys")
        }

        // Leading and trailing whitespace is stripped from the GUID and the tag. tokenId is passed
        // through unchanged.
        val encodedAccountGuid = accountGuid.trim()
        val encodedTag = tag?.let { it.trim() }
        stateManager.register(encodedAccountGuid, keys, encodedTag, tokenId, true)
    }

    /**
     * Both arguments are optional. startInitialize calls this with neither to produce the first
     * request after initialization.
     */
    suspend fun requestPayload(message: String? = null, requestTypes: Map<String, String>? = null): ByteArray {
        this.requireInitialized()
        val payload = opaqueObjectCore.buildRequestPayload(requestTypes, message)
        return this.toPayloadBytes(payload)
    }

    /**
     * The token is saved in SECONDARY under ia_device_token before the payload is built, so
     * matchesDeviceToken can compare against it later. A null token passes the initialized check
     * and then fails at !! with NullPointerException.
     */
    suspend fun registerDeviceToken(token: String?): ByteArray {
        this.requireInitialized()
        storage.putBytes(StorageSection.SECONDARY, "ia_device_token", token!!.toByteArray())
        val payload = opaqueObjectCore.buildDeviceTokenPayload(token)
        return this.toPayloadBytes(payload)
    }

    /**
     * Parses the response bytes and handles each object in order, persisting its data by type.
     * Types not listed are skipped. The returned map keeps insertion order, and a later object
     * overwrites an earlier entry with the same key. A license_expired error throws in the middle
     * of the loop, and writes from earlier objects stay in place.
     */
    fun processResponse(response: ByteArray?): LinkedHashMap<String, String> {
        this.requireInitialized()

        if (response == null || response.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : OPAQUE_OBJECT", "The payload from the server is null or empty")
        }

        val deserialized = opaqueObjectCore.parseResponse(response)
        val versionsMap = LinkedHashMap<String, String>()

        for (obj in deserialized.objs) {
            when (obj.type) {
                "server_signature_list_version" -> {
                    val sigFileVersions = serializer.fromJson(obj.data.toString(), SigFileVersions::class.java) as SigFileVersions
                    storage.putPrimary("remoteRootSigVersion", sigFileVersions.latestRootVersion)
                    storage.putPrimary("remoteMwSigVersion", sigFileVersions.latestMalwareVersion)
                    storage.putPrimary("remoteLogConfigVersion", sigFileVersions.latestLogConfigVersion)
                }

                "mobile_risk_model_version_response" -> {
                    // The version response and the full model response (next branch) are handled
                    // identically through storeModels.
                    val models = serializer.fromJson(obj.data.toString(), Models::class.java) as Models
                    this.storeModels(models.models)
                }

                "mobile_risk_model_response" -> {
                    val models = serializer.fromJson(obj.data.toString(), Models::class.java) as Models
                    this.storeModels(models.models)
                }

                "signature_list" -> {
                    val signatureData = serializer.fromJson(obj.data.toString(), SignatureData::class.java) as SignatureData
                    storeSignatureData(signatureData)
                    // The version key is normalized so both malware formats report under one name.
                    // For example, type "malwareV2" with version "12" yields "malware" -> "12".
                    versionsMap[signatureData.type.replace("malwareV2", "malware")] = signatureData.version
                }

                "broadcast_key_set" -> {
                    // The anonymous TypeToken subclass keeps the generic HashMap<String, String>
                    // type at runtime so the parser can build the map. Each pair is then written
                    // verbatim to PRIMARY, overwriting any key with the same name.
                    val type = object : TypeToken<HashMap<String, String>>() {}
                    val broadcastKeySet =
                        serializer.fromJson(obj.data.toString(), type.type) as HashMap<String, String>

                    for ((keyName, keyValue) in broadcastKeySet) {
                        storage.putString(StorageSection.PRIMARY, keyName, keyValue)
                    }
                }

                "registration_response" -> {
                    // Applies a bundled registration in this order: models, each signature list,
                    // the versions map, broadcast keys, and finally b_registeredState. The flag is
                    // written last, so an exception in any earlier step leaves it unset.
                    val registrationResponse =
                        serializer.fromJson(obj.data.toString(), RegistrationResponse::class.java) as RegistrationResponse

                    SdkLogger.debug()
                    val mlResponse = registrationResponse.mlResponse
                    if (mlResponse != null) {
                        this.storeModels(mlResponse.data.models)
                    }

                    SdkLogger.debug()
                    for (signatureData in registrationResponse.signatureList) {
                        this.storeSignatureData(signatureData.data)
                    }

                    // These server-supplied keys are merged as they come, without the
                    // malwareV2-to-malware renaming used for signature_list entries.
                    versionsMap.putAll(registrationResponse.versions)

                    SdkLogger.debug()
                    val broadcastKeys = registrationResponse.broadcastkey
                    if (broadcastKeys != null) {
                        val dataMap = broadcastKeys.data
                        if (dataMap != null) {
                            for ((keyName, keyValue) in dataMap) {
                                storage.putString(StorageSection.PRIMARY, keyName, keyValue)
                            }
                        }
                    }

                    stateManager.stateStore.putBoolean("b_registeredState", true)
                }

                "server_instruction_set" -> {
                    // The license entitlements and disabled logs are stored as their toString()
                    // text. sendLogs parses disabledLogs back as a JSON list of strings and falls
                    // back to an empty list when parsing fails.
                    val instructionSet =
                        serializer.fromJson(obj.data.toString(), ServerInstructionSet::class.java) as ServerInstructionSet

                    storage.putString(
                        StorageSection.SECONDARY,
                        "entitlements",
                        instructionSet.license.entitlements.toString()
                    )

                    storage.putString(
                        StorageSection.SECONDARY,
                        "disabledLogs",
                        instructionSet.settings.disabledLogs.toString()
                    )

                    storage.putString(
                        StorageSection.PRIMARY,
                        "replayDetectionStatus",
                        instructionSet.settings.replayDetection.status
                    )

                    // The threshold is stored multiplied by 1000, e.g. a thresholdTime of 30 is
                    // stored as "30000".
                    storage.putString(
                        StorageSection.PRIMARY,
                        "replayDetectionThreshold",
                        (instructionSet.settings.replayDetection.thresholdTime * 1000).toString()
                    )

                    // Reached only after all four settings have been written; an exception in any
                    // of them skips this call.
                    stateManager.markInstructionSetReceived()
                }

                "response_delta" -> {
                    // Delta results are merged under the normalized list key; parseResponseDelta
                    // also rewrites the stored malware list.
                    versionsMap.putAll(parseResponseDelta(obj))
                }

                "customer_messages" -> {
                    versionsMap.putAll(parseMessages(obj))
                }

                "error" -> {
                    val error = serializer.fromJson(obj.data.toString(), ErrorData::class.java) as ErrorData
                    // Only license_expired is fatal. Any other error type is logged and the loop
                    // goes on to the next object.
                    if (error.type == "license_expired") {
                        throw InMobileFailedException(
                            "SDK_LICENSE: NOT FOUND",
                            "The SDK license is expired"
                        )
                    }
                    SdkLogger.warn()
                }
            }
        }

        return versionsMap
    }


    /**
     * Validation order is name, data, then the initialized and license guards. This method only
     * replaces an entry that already exists in WHITEBOX; writeWhiteboxValue creates new ones.
     */
    suspend fun addWhiteboxFile(name: String?, data: ByteArray?, permissions: Array<out WhiteboxPolicy>) {
        if (name == null || name.isBlank()) {
            throw InvalidParameterException("MISSING_PARAMETER : NAME", "Name parameter is null or empty")
        } else if (data == null || data.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : DATA", "Data parameter is null or empty")
        }

        this.requireInitialized()
        this.requireFullLicense()

        // checkPolicies turns the plain name, an action string and the caller's policies into the
        // storage key, and !! throws if it returns null. The action is "allowed" here and in
        // readWhiteboxFile, "removed" in removeWhiteboxFile and "unread" in writeWhiteboxValue.
        val hashedName = PolicyManager.checkPolicies(name, "allowed", arrayOf<WhiteboxPolicy?>(*permissions))!!
        if (!storage.contains(StorageSection.WHITEBOX, hashedName)) {
            throw InMobileFailedException("FILE_DOES_NOT_EXIST", "The file does not exist in white box")
        }
        storage.putBytes(StorageSection.WHITEBOX, hashedName, data)
    }

    suspend fun removeWhiteboxFile(name: String?, permissions: Array<out WhiteboxPolicy>) {
        if (name == null || name.isBlank()) {
            throw InvalidParameterException("MISSING_PARAMETER : NAME", "Name parameter is null or empty")
        }

        this.requireInitialized()
        this.requireFullLicense()

        // Uses the same existence check as addWhiteboxFile, so removing an absent entry throws
        // FILE_DOES_NOT_EXIST and nothing is removed.
        val hashedName = PolicyManager.checkPolicies(name, "removed", arrayOf<WhiteboxPolicy?>(*permissions))!!
        if (!storage.contains(StorageSection.WHITEBOX, hashedName)) {
            throw InMobileFailedException("FILE_DOES_NOT_EXIST", "The file does not exist in white box")
        }
        storage.remove(StorageSection.WHITEBOX, hashedName)
    }

    suspend fun readWhiteboxFile(name: String?, permissions: Array<out WhiteboxPolicy>): ByteArray {
        if (name == null || name.isBlank()) {
            throw InvalidParameterException("MISSING_PARAMETER : NAME", "Name parameter is null or empty")
        }

        this.requireInitialized()
        this.requireFullLicense()

        val hashedName = PolicyManager.checkPolicies(name, "allowed", arrayOf<WhiteboxPolicy?>(*permissions))!!
        if (!storage.contains(StorageSection.WHITEBOX, hashedName)) {
            throw InMobileFailedException("FILE_DOES_NOT_EXIST", "The file does not exist in white box")
        }

        // If the sentinel array itself comes back, or null, no stored value was read, and
        // INTERNAL_ERROR is thrown instead of returning empty data.
        val data = storage.getBytes(StorageSection.WHITEBOX, hashedName, emptyValue)
        if (data === emptyValue || data == null) {
            throw InMobileFailedException("INTERNAL_ERROR", "Failed to read value from the white box")
        }

        return data
    }

    /**
     * The list must be non-empty, the guards must pass, and a given version must match
     * versionPattern.
     */
    suspend fun requestSignatureUpdates(requestTypes: List<String>?, version: String?): Any? {
        if (requestTypes.isNullOrEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : REQUEST_SELECTION_LIST", "Request list is null or empty")
        }

        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        if (version != null && !versionPattern.matches(version)) {
            throw InvalidParameterException("INVALID_VERSION_FORMAT", "Invalid version format")
        }

        // Only one recognised name is required, and other entries may accompany it: ["MW_SIG",
        // "foo"] passes, while ["foo"] fails with INVALID_REQUEST_SELECTION.
        if (!requestTypes.contains("LOG_CONFIG") && !requestTypes.contains("ROOT_SIG") && !requestTypes.contains("root")
            && !requestTypes.contains("MW_SIG") && !requestTypes.contains("malware") && !requestTypes.contains("model")
        ) {
            throw InvalidParameterException("INVALID_REQUEST_SELECTION", "Request list contains an invalid value")
        }

        // Builds the list request inside a child scope and returns its serialized bytes.
        return coroutineScope {
            toPayloadBytes(opaqueObjectCore.buildListRequestPayload(requestTypes, version))
        }
    }

    /**
     * Works in two phases. First it deletes INMOBILE_ML_0, INMOBILE_ML_1 and so on until the first
     * missing index: with keys 0, 1 and 3 stored, 0 and 1 are removed and 3 remains because the
     * scan stops at 2. This phase also runs for an empty list, which returns before the version
     * map is touched.
     */
    fun storeModels(models: List<MLModel>) {
        val predicate = { index: Int -> "INMOBILE_ML_$index" }
        var i = 0
        do {
            var key = predicate.invoke(i)
            val item = storage.getPrimary(key)
            if (item != null) {
                storage.remove(StorageSection.PRIMARY, key)
            }
            i++
        } while (item != null)

        if (models.isEmpty()) {
            return
        }

        // Loads the saved model_id -> ModelVersion map, or starts with an empty one. The loop
        // updates it in place, and it is written back at the end.
        val storedDictionary: MutableMap<Int, ModelVersion> = storage.getPrimary("modelVersion")
            ?.let { serializer.fromJson(it, object : TypeToken<MutableMap<Int, ModelVersion>>() {}.type) as MutableMap<Int, ModelVersion> }
            ?: mutableMapOf()

        SdkLogger.debug()
        for (model in models) {
            val modelKey = ("INMOBILE_ML_" + model.model_id)

            // For an enabled model, the full model JSON is stored under INMOBILE_ML_<model_id>
            // only when model_data is present. An existing version record takes the new version
            // only in that case, so an update without data keeps the old number. A new id gets a
            // record with model_version either way.
            if (model.enabled) {
                SdkLogger.debug()
                storedDictionary[model.model_id]?.let { version ->
                    if (model.model_data != null) {
                        storage.putString(StorageSection.PRIMARY, modelKey,
                            serializer.toJson(model)
                        )
                        version.version = model.model_version
                    }
                    storedDictionary[model.model_id] = version
                } ?: run {
                    val version = ModelVersion(
                        model.model_id,
                        version = model.model_version
                    )
                    if (model.model_data != null) {
                        storage.putString(StorageSection.PRIMARY, modelKey,
                            serializer.toJson(model)
                        )
                        version.version = model.model_version
                    }
                    storedDictionary[model.model_id] = version
                }
            } else {
                // A disabled model loses both its stored JSON and its version record.
                storage.remove(StorageSection.PRIMARY, modelKey)
                storedDictionary.remove(model.model_id)
            }
        }

        // Written back on every non-empty call as JSON keyed by model id, even when nothing
        // changed.
        storage.putPrimary("modelVersion", serializer.toJson(storedDictionary))
    }

    fun storeSignatureData(signatureData: SignatureData) {
        // Dispatches on the list type, and unrecognised types store nothing. Each branch stores
        // the list and sets the local and remote version keys to the same version.
        when (signatureData.type) {
            "root" -> {
                val rootData = serializer.toJson(signatureData)
                storage.putPrimary("rootSigListVersion", signatureData.version)
                storage.putPrimary("remoteRootSigVersion", signatureData.version)
                storage.putList("rootSigList", rootData)
            }
            "log_config" -> {
                // Joins the config ids into one comma-separated string
                val formatedConfig = signatureData.entry.joinToString(transform = { (it as JsonElement).asString })
                // sendLogs later splits logConfigList on commas and trims each part. With the
                // default ", " separator, entries "x" and "y" are stored as "x, y" and read back
                // as [x, y].
                storage.putPrimary("logConfigListVersion", signatureData.version)
                storage.putPrimary("remoteLogConfigVersion", signatureData.version)
                storage.putPrimary("logConfigListVersion", signatureData.version)
                storage.putPrimary("remoteLogConfigVersion", signatureData.version)
                storage.putList("logConfigList", formatedConfig)
            }
            "malware" -> {
                // Legacy format: entry holds an object with "apps" and another with "dexApps", in
                // either order, so each lookup tries one index and then the other. An out-of-range
                // index or an element that is not an object is caught, and that element stays
                // null.
                var legacyAppsJsonElement: JsonElement? = null
                var legacyDexAppsJsonElement: JsonElement? = null

                try {
                    legacyAppsJsonElement = (signatureData.entry[0] as JsonElement).asJsonObject.get("apps")
                    if (legacyAppsJsonElement == null) {
                        legacyAppsJsonElement = (signatureData.entry[1] as JsonElement).asJsonObject.get("apps")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Ignore, we'll handle null apps below
                } catch (e: Exception) {
                    com.bumptech.glide.d.L(e)
                }

                try {
                    legacyDexAppsJsonElement = (signatureData.entry[1] as JsonElement).asJsonObject.get("dexApps")
                    if (legacyDexAppsJsonElement == null) {
                        legacyDexAppsJsonElement = (signatureData.entry[0] as JsonElement).asJsonObject.get("dexApps")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Ignore, we'll handle null apps below
                } catch (e: Exception) {
                    com.bumptech.glide.d.L(e)
                }

                // Each array element is an object, and only its first key/value pair is used, as
                // category -> signature. For example, {"Trojan":"abc"} adds "abc" to Trojan's
                // sigList, and dex entries go to dexSigList of the same category record.
                val apps = mutableMapOf<String, MutableList<MalwareCategory>>()

                legacyAppsJsonElement?.let {
                    for (data in it.asJsonArray) {
                        val firstEntry = data.asJsonObject.entrySet().iterator().next()
                        mergeMalwareEntry(apps, firstEntry.key, firstEntry.value.asString, false)
                    }
                }

                legacyDexAppsJsonElement?.let {
                    for (data in it.asJsonArray) {
                        val firstEntry = data.asJsonObject.entrySet().iterator().next()
                        mergeMalwareEntry(apps, firstEntry.key, firstEntry.value.asString, true)
                    }
                }

                // The malwareV1 marker records that the last list stored was in legacy format.
                // fetchMalwareSignatures checks it and deletes it.
                storage.putPrimary("malwareV1", "malwareV1")
                storage.putPrimary("mwSigListVersion", signatureData.version)
                storage.putPrimary("remoteMwSigVersion", signatureData.version)

                val malwareSigFile = MalwareSigFile(
                    signatureData.version,
                    apps
                )
                storage.putList("mwSigList", serializer.toJson(malwareSigFile))
            }
            "malwareV2" -> {
                // The V2 format keeps entry[0].applications. If it is missing or cannot be read,
                // the method returns without writing the list or any version.
                var applicationsElement: JsonElement? = null

                try {
                    applicationsElement = (signatureData.entry[0] as JsonElement).asJsonObject.get("applications")
                } catch (e: PackageManager.NameNotFoundException) {
                    // Ignore, we'll handle null apps below
                } catch (e: Exception) {
                    com.bumptech.glide.d.L(e)
                }

                if (applicationsElement == null) {
                    return
                }

                // Records are grouped by name, and several records with the same name are all
                // kept, unlike the legacy path. This branch never sets or clears the malwareV1
                // marker.
                val applications = serializer.fromJson(
                    applicationsElement.toString(),
                    Array<MalwareCategory>::class.java
                ) as Array<MalwareCategory>
                val apps = mutableMapOf<String, MutableList<MalwareCategory>>()

                for (application in applications) {
                    if (apps.containsKey(application.name)) {
                        apps[application.name]?.add(application)
                    } else {
                        apps[application.name] = mutableListOf(application)
                    }
                }

                storage.putPrimary("mwSigListVersion", signatureData.version)
                storage.putPrimary("remoteMwSigVersion", signatureData.version)
                val malwareSigFile = MalwareSigFile(
                    signatureData.version,
                    apps
                )
                storage.putList("mwSigList", serializer.toJson(malwareSigFile))
            }
        }
    }

    /**
     * Keeps one record per category. For an existing category, the signature is appended to the
     * first record's sigList or dexSigList, and the list is replaced by that single record. A new
     * category gets a record with two empty strings and the signature in the matching list.
     */
    private fun mergeMalwareEntry(
        apps: MutableMap<String, MutableList<MalwareCategory>>,
        category: String,
        child: String,
        isDex: Boolean
    ) {
        if (apps.containsKey(category)) {
            val singleEntries = apps[category] ?: return
            val singleEntry = singleEntries[0]

            if (isDex) {
                singleEntry.dexSigList.add(child)
            } else {
                singleEntry.sigList.add(child)
            }

            apps[category] = mutableListOf(singleEntry)

        } else {
            if (isDex) {
                apps[category] = mutableListOf(MalwareCategory(
                    category, "", "", mutableListOf(), mutableListOf(child)
                ))
            } else {
                apps[category] = mutableListOf(MalwareCategory(
                    category, "", "", mutableListOf(child), mutableListOf()
                ))
            }
        }
    }

    /**
     * Checks run in this order: session guards, provider lookup, hardware, lock screen,
     * enrollment. Each failure throws its own code, and nothing is shown. Once all pass,
     * authenticate is launched on the main dispatcher in the provider's scope, so this method
     * returns before authentication finishes. Results reach the caller through
     * AuthCallbackForwarder on a new single-thread executor created for each call.
     */
    fun showBiometricPrompt(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: BiometricPrompt.AuthenticationCallback
    )  {

        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        val bioProvider = this.getBiometricProvider()

        // Create BiometricPrompt instance
        val bioPrompt = BiometricPrompt(
            activity,
            Executors.newSingleThreadExecutor(),
            AuthCallbackForwarder(bioProvider, callback)
        )


        val biometricManager = BiometricManager.from(bioProvider.appContext)
        // With BIOMETRIC_WEAK, weak or strong biometrics count. The single status value is reused
        // for both the hardware check and the enrollment check.
        val biometricCanAuthStatus = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

        if (biometricCanAuthStatus == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || biometricCanAuthStatus == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            throw InMobileFailedException("HW_UNAVAILABLE_OR_UNSUPPORTED_DEVICE", "Biometric hardware is not available")
        }

        // A null system service and a non-secure keyguard produce the same
        // LOCK_SCREEN_SECURITY_NOT_ENABLED code.
        val keyguardService = bioProvider.appContext.getSystemService(Context.KEYGUARD_SERVICE)
            ?: throw InMobileFailedException("LOCK_SCREEN_SECURITY_NOT_ENABLED", "Lock screen is not enabled")

        if (!(keyguardService as KeyguardManager).isKeyguardSecure) {
            throw InMobileFailedException("LOCK_SCREEN_SECURITY_NOT_ENABLED", "Lock screen is not enabled")
        }

        // Enrollment is checked after the lock screen, so a device with neither reports the
        // lock-screen error first.
        if (biometricCanAuthStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            throw InMobileFailedException("NO_ENROLLED_BIOMETRIC", "There is no enrolled supported biometrics on the device")
        }

        // Show the prompt on the main thread
        bioProvider.scope.launch(Dispatchers.Main) {
            bioPrompt.authenticate(promptInfo)
        }
    }

    /**
     * The cast supplies appContext, scope and biometricManager. A provider that is not a
     * BiometricContext throws ClassCastException.
     */
    private fun getBiometricProvider(): BiometricContext {
        val activeBiometricProvider = findBiometricProvider()
        return activeBiometricProvider as BiometricContext
    }

    /**
     * After the full guards, MLScoringEngine.score runs on the IO dispatcher and its result is
     * returned untyped. sendLogs calls this method, so the guards run twice there.
     */
    suspend fun sendEvent(type: MMEConstants.MLEventType): Any? {
        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        return withContext(Dispatchers.IO) {
            MLScoringEngine.score(type)
        }
    }

    /**
     * Checks the same two parameters initialize checks, then clears the initialized flag,
     * initializes, and returns a request payload with no message or types. Because the flag is
     * cleared first, a failure inside initialize leaves the session uninitialized.
     */
    suspend fun startInitialize(accountGuid: String?, serverKeysMessage: ByteArray?, tag: String?, tokenId: String?): ByteArray {
        if (accountGuid == null || accountGuid.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : ACCOUNT_GUID", "AccountGUID is null or empty during initialize")
        }
        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : SERVER_KEYS_MESSAGE", "ServerKeysMessage is null or empty during initialize")
        }

        stateManager.clearInitialized()
        this.initialize(accountGuid, serverKeysMessage, tag, tokenId)
        return this.requestPayload()
    }

    /**
     * The confirmationId parameter is sent as authToken, while confirmationID is taken from the
     * message itself.
     */
    suspend fun acknowledgeMessage(message: InAuthenticateMessage?, confirmationId: String, payloadSignature: String, messageId: String): ByteArray {
        if (message == null) {
            throw InvalidParameterException("MISSING_PARAMETER : MESSAGES", "InAuthenticateMessage is null or empty")
        }

        this.requireInitialized()

        val appObjData = InAuthenticateAppObjData(
            confirmationID = message.confirmationID,
            authToken = confirmationId,
            payloadSignature = payloadSignature,
            messageId = messageId
        )

        val payload = opaqueObjectCore.buildPayload(
            ApplicationObject("acknowledge_inauthenticate_message", appObjData)
        )

        return this.toPayloadBytes(payload)
    }

    /**
     * Same pattern as sendEvent: full guards, then MLScoringEngine.sync on the IO dispatcher.
     */
    suspend fun syncRegistration(forceAction: Boolean): Any? {
        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        return withContext(Dispatchers.IO) {
            MLScoringEngine.sync(forceAction)
        }
    }

    /**
     * Needs initialization only. Unlike showBiometricPrompt, any status other than
     * BIOMETRIC_SUCCESS returns false rather than throwing. A non-FULL flavor or a missing
     * provider still throws from findBiometricProvider.
     */
    fun isBiometricAvailable(): Boolean {
        this.requireInitialized()
        val biometricProvider = this.getBiometricProvider()
        val canAuthStatus = biometricProvider.biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

        return canAuthStatus == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Runs no session guards. Empty or whitespace-only input throws, and the payload is serialized
     * the same way as in toPayloadBytes.
     */
    suspend fun fetchEncodedPayload(ubaPayload: String): ByteArray {
        if (ubaPayload.isBlank()) {
            throw InMobileFailedException("Uba Payload is empty")
        }
        val payload = opaqueObjectCore.buildUbaPayload(ubaPayload)
        return serializer.toJson(payload).toByteArray()
    }

    /**
     * Decides which log types to collect. It starts from the stored log config, narrows it by the
     * request, the entitlements and the root-check rule, then separates out disabled ids. It may
     * run an ML event first, then builds the logs payload.
     */
    suspend fun sendLogs(
        detections: List<LogType>,
        instrument: Boolean,
        ubaData: Map<String, String>?,
        id: String?,
        signatureDetails: Map<String, String>?,
        eventType: MMEConstants.MLEventType?
    ): ByteArray {
        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        currentSignatureDetails = signatureDetails
        val rawLogIds = storage.getList("logConfigList")
        // Reads the comma-joined config string from storeSignatureData, e.g. "a, b, ,c" becomes
        // [a, b, c]. With no stored config the list is empty, and so is the payload's event list.
        val logConfigIds: List<String> = rawLogIds?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() } ?: emptyList()

        val rawDisabledLogs = storage.getString(StorageSection.SECONDARY, "disabledLogs")
        // Any parse failure gives an empty list, so no log is treated as disabled.
        val disabledLogIds: List<String> = rawDisabledLogs?.let {
            try {
                serializer.fromJson(it, object : TypeToken<List<String>>() {}.type) as List<String>?
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                com.bumptech.glide.d.L(e)
                null
            }
        } ?: emptyList()

        // Requested names are kept only if they are also configured, and intersect also removes
        // duplicates. For example, a request of [root_check_logs, x] with config [root_check_logs,
        // y] gives [root_check_logs]. An empty request means every configured log.
        val targetDetections: Collection<String> = if (detections.isNotEmpty()) {
            detections.map { it.name }.intersect(logConfigIds)
        } else {
            logConfigIds
        }
        val targetLogsList = targetDetections.toMutableList()

        // Without INMOBILE the targets are cut down to DefaultLogs.allowed.
        if (!this.hasEntitlement(Entitlement.INMOBILE)) {
            targetLogsList.retainAll(DefaultLogs.allowed)
        }

        // When both root checks are targeted, only the deep check is kept.
        if (targetLogsList.contains("root_check_logs") && targetLogsList.contains("root_deep_check_logs")) {
            targetLogsList.remove("root_check_logs")
        }

        // Targeted ids that are disabled are reported in DisabledLogs, and only the rest are
        // collected. Config ids with no LogTables match are dropped without error.
        val finalDisabledConfigs = targetLogsList.intersect(disabledLogIds.toSet()).toList()
        val configsToSend = targetLogsList.filter { !disabledLogIds.contains(it) }
        val eventsList = mutableListOf<LogType>()

        for (configId in configsToSend) {
            val logType = LogTables.find(configId)
            if (logType != null) {
                eventsList.add(logType)
            }
        }

        if (eventType != null) {
            // Event scoring runs before the payload is built, and its result is discarded.
            this.sendEvent(eventType)
        }

        // true when instrument is set, or when android_message_digest is among the targets. That
        // target is checked before disabled ids are removed, so it counts even if disabled.
        val target = if (instrument) {
            true
        } else {
            targetLogsList.contains("android_message_digest")
        }

        return this.toPayloadBytes(
            opaqueObjectCore.buildLogsPayload(
                eventsList,
                target,
                ubaData,
                id,
                DisabledLogs(finalDisabledConfigs)
            )
        )
    }


    /**
     * Unlike addWhiteboxFile, this creates or overwrites the entry with no existence check, using
     * the "unread" action.
     */
    suspend fun writeWhiteboxValue(name: String?, data: ByteArray?, permissions: Array<out WhiteboxPolicy>) {
        if (name == null || name.isBlank()) {
            throw InvalidParameterException("MISSING_PARAMETER : NAME", "Name parameter is null or empty")
        }
        if (data == null || data.isEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : DATA", "Data parameter is null or empty")
        }
        this.requireInitialized()
        this.requireFullLicense()

        val formattedName = PolicyManager.checkPolicies(name, "unread", arrayOf<WhiteboxPolicy?>(*permissions))!!

        storage.putBytes(StorageSection.WHITEBOX, formattedName, data)
    }

    /**
     * The selection rule is narrower here: the list must contain MW_SIG or malware. It is checked
     * before the session guards, the reverse of requestSignatureUpdates.
     */
    suspend fun fetchMalwareSignatures(requestTypes: List<String>?, version: String?): Any? {
        if (requestTypes.isNullOrEmpty()) {
            throw InvalidParameterException("MISSING_PARAMETER : REQUEST_SELECTION_LIST", "Request list is null or empty")
        }

        if (!requestTypes.contains("MW_SIG") && !requestTypes.contains("malware")) {
            throw InvalidParameterException("INVALID_REQUEST_SELECTION", "Request list contains an invalid value")
        }

        this.requireInitialized()
        this.requireRegistered()
        this.requireFullLicense()

        if (version != null && !versionPattern.matches(version)) {
            throw InvalidParameterException("INVALID_VERSION_FORMAT", "Invalid version format")
        }

        // If the legacy marker is present, it is removed and the request goes through
        // requestSignatureUpdates, which runs the guards and the version check again. Otherwise
        // the same list request is built directly.
        if (storage.getPrimary("malwareV1") != null) {
            storage.removePrimary("malwareV1")
            return requestSignatureUpdates(requestTypes, version)
        } else {
            return coroutineScope {
                toPayloadBytes(opaqueObjectCore.buildListRequestPayload(requestTypes, version))
            }
        }
    }

    /**
     * Applies a malware signature delta to the stored mwSigList. It always returns the normalized
     * key mapped to currentVersion, even when nothing is applied. All deletions (applications,
     * apps, dexApps) run before any additions.
     */
    fun parseResponseDelta(obj: Response.Obj): MutableMap<String, String> {
        val deltaResponse = serializer.fromJson(obj.data.toString(), DeltaResponse::class.java) as DeltaResponse
        var versionKey: String = "malware"

        val deltaType = deltaResponse.type
        if (deltaType != null) {
            versionKey = deltaType.replace("malwareV2", "malware")
        }

        val versionsMap = mutableMapOf(versionKey to deltaResponse.currentVersion)

        // Same version on both sides means there is nothing to apply
        if (deltaResponse.previousVersion == deltaResponse.currentVersion) {
            return versionsMap
        }

        // With no stored list, the delta cannot be applied: the version is still reported, and
        // mwSigListVersion is left unchanged.
        val rawSigList = storage.getList("mwSigList") ?: return versionsMap

        val malwareFileSigList = serializer.fromJson(rawSigList, MalwareSigFile::class.java) as MalwareSigFile


        deltaResponse.groupDeltas.applications?.let { applications ->
            applications.deletions?.let { deletions ->
                for (malwareCategory in deletions) {
                    // Removes records equal to the deleted one. If none remain, or the name was
                    // absent, the name is removed from the map.
                    val categories = malwareFileSigList.malwareMap[malwareCategory.name]?.filter { it != malwareCategory }?.toMutableList()

                    if (categories.isNullOrEmpty()) {
                        malwareFileSigList.malwareMap.remove(malwareCategory.name)
                    } else {
                        malwareFileSigList.malwareMap[malwareCategory.name] = categories
                    }
                }
            }
        }

        deltaResponse.groupDeltas.apps?.let { apps ->
            apps.deletions?.let { deletions ->
                for ((first, second) in deletions) {
                    val categories = malwareFileSigList.malwareMap[first]

                    // Each pair is a category name and the signatures to remove from the sigList
                    // of every record under it; e.g. removing [a] from [a, b] leaves [b]. The
                    // category is dropped only when its record list is empty, not when the
                    // sigLists are.
                    categories?.let {
                        it.forEach { category -> category.sigList.removeAll(second) }
                        if (it.isEmpty()) {
                            malwareFileSigList.malwareMap.remove(first)
                        } else {
                            malwareFileSigList.malwareMap[first] = categories.toMutableList()
                        }
                    }
                }
            }
        }

        deltaResponse.groupDeltas.dexApps?.let { dexApps ->
            dexApps.deletions?.let { deletions ->
                for ((first, second) in deletions) {
                    val categories = malwareFileSigList.malwareMap[first]

                    categories?.let {
                        // Same as the apps deletions, but applied to dexSigList.
                        it.forEach { category -> category.dexSigList.removeAll(second) }
                        if (it.isEmpty()) {
                            malwareFileSigList.malwareMap.remove(first)
                        } else {
                            malwareFileSigList.malwareMap[first] = categories.toMutableList()
                        }
                    }
                }
            }
        }

        deltaResponse.groupDeltas.applications?.let { applications ->
            applications.additions?.let { additions ->
                for (malwareCategory in additions) {
                    // A whole record is added unless an equal record already exists under its
                    // name.
                    if (malwareFileSigList.malwareMap.containsKey(malwareCategory.name)) {
                        val categories = malwareFileSigList.malwareMap[malwareCategory.name]
                        if (categories != null && !categories.contains(malwareCategory)) {
                            categories.add(malwareCategory)
                        }
                    } else {
                        malwareFileSigList.malwareMap[malwareCategory.name] = mutableListOf(malwareCategory)
                    }
                }
            }
        }

        deltaResponse.groupDeltas.apps?.let { apps ->
            apps.additions?.let { additions ->
                for (addition in additions) {
                    val malwareCategory = MalwareCategory(
                        addition.key, "", "", addition.value.toMutableList(), mutableListOf()
                    )

                    if (malwareFileSigList.malwareMap.containsKey(addition.key)) {
                        val malwareCategories = malwareFileSigList.malwareMap[addition.key]
                        // A new sigList-only record is added unless an existing record under that
                        // name shares any of its signatures. For example, existing [a, b] with
                        // addition [b, c] skips the whole addition, so c is not added.
                        if (malwareCategories != null && !malwareCategories.any { it.sigList.any { sig -> addition.value.contains(sig) } }) {
                            malwareCategories.add(malwareCategory)
                        }
                    } else {
                        malwareFileSigList.malwareMap[addition.key] = mutableListOf(malwareCategory)
                    }
                }
            }
        }

        deltaResponse.groupDeltas.dexApps?.let { dexApps ->
            dexApps.additions?.let { additions ->
                for (addition in additions) {
                    val malwareCategory = MalwareCategory(
                        addition.key, "", "", mutableListOf(), addition.value.toMutableList()
                    )

                    if (malwareFileSigList.malwareMap.containsKey(addition.key)) {
                        val malwareCategories = malwareFileSigList.malwareMap[addition.key]
                        // Same rule as the apps additions, applied to dexSigList.
                        if (malwareCategories != null && !malwareCategories.any { it.dexSigList.any { sig -> addition.value.contains(sig) } }) {
                            malwareCategories.add(malwareCategory)
                        }
                    } else {
                        malwareFileSigList.malwareMap[addition.key] = mutableListOf(malwareCategory)
                    }
                }
            }
        }

        // The updated list and its local version are saved; remoteMwSigVersion is left untouched.
        malwareFileSigList.version = deltaResponse.currentVersion

        storage.putList("mwSigList", serializer.toJson(malwareFileSigList))
        storage.putPrimary("mwSigListVersion", malwareFileSigList.version)

        return versionsMap
    }

    private fun parseMessages(obj: Response.Obj): MutableMap<String, String> {
        val mutableMapOf = mutableMapOf<String, String>()
        // When data.items is a JSON array, the map gets "result" set to the whole data JSON and
        // "messages" set to the items JSON. Otherwise the map stays empty.
        if(obj.data.asJsonObject.get("items").isJsonArray) {
            val messageItems = obj.data.toString()
            mutableMapOf.putAll(mapOf("result" to messageItems))
            val items = obj.data.asJsonObject.get("items").toString()

            mutableMapOf["messages"] = items
        }
        return mutableMapOf
    }


    /**
     * Compares plain strings against the token saved by registerDeviceToken. If nothing is stored,
     * the nullable equals returns false.
     */
    fun matchesDeviceToken(fingerprint: String): Boolean {

        this.requireInitialized()
        val regIAToken = storage.getString(StorageSection.SECONDARY, "ia_device_token")
        return regIAToken.equals(fingerprint)
    }

    /**
     * Runs no session guards and builds an "unregister" object with no data.
     */
    suspend fun unregister(): ByteArray {

        val payload = opaqueObjectCore.buildPayload(
            ApplicationObject("unregister")
        )

        return this.toPayloadBytes(payload)
    }

    /**
     * Maps a list type to its stored version, and the match is case-sensitive. ROOT_SIG and
     * LOG_CONFIG read local keys, MW_SIG asks dataManager, REMOTE_* read the server's latest
     * versions, and "model" returns the toString of all version records. Any other value throws
     * MISSING_SIGFILE.
     */
    suspend fun getListVersion(listType: String?): String? {
        if (listType == null || listType.isBlank()) {
            throw InvalidParameterException("MISSING_PARAMETER : LIST_TYPE", "ListType parameter is null or empty")
        }

        requireInitialized()
        requireRegistered()

        return when (listType) {
            "ROOT_SIG" -> storage.getPrimary("rootSigListVersion")
            "LOG_CONFIG" -> storage.getPrimary("logConfigListVersion")
            "MW_SIG" -> {
                val result = dataManager.fetchAll(listOf(RequestType.getMalwareSigfileVersion()))
                result.getValue(RequestType.getMalwareSigfileVersion()) as String?
            }
            "REMOTE_ROOT_SIG" -> storage.getPrimary("remoteRootSigVersion")
            "REMOTE_LOG_CONFIG" -> storage.getPrimary("remoteLogConfigVersion")
            "REMOTE_MW_SIG" -> storage.getPrimary("remoteMwSigVersion")
            "model" -> {
                val rawVersions = storage.getPrimary("modelVersion")
                val versions: Map<Int, ModelVersion> = rawVersions
                    ?.let { serializer.fromJson(it, object : TypeToken<Map<Int, ModelVersion>>() {}.type) as Map<Int, ModelVersion> }
                    ?: LinkedHashMap()
                versions.values.toString()
            }
            else -> throw InvalidParameterException("MISSING_SIGFILE", "Could not find a valid sigfile")
        }
    }
}
