package app.telemetry

import android.content.Context
import com.belnevio.InMobileFailedException
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.HeaderDataAntiReplay
import com.belnevio.sse.models.HeaderDataCrypto
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.OpaqueObject
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.PayloadHeader
import com.belnevio.sse.models.PayloadIntegrity
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.UbaData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.RegistrationAppObjData
import com.belnevio.sse.models.appobjectdata.SigFileAppObjData
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.LogsApplicationObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.spec.SecretKeySpec
import org.chromium.support_lib_boundary.util.b

/**
 * The payload envelope: application objects and metadata are encrypted for the server (AES-GCM
 * body, key wrapped with the server's encryption key) and signed with the device key; a server
 * envelope is accepted only when the server's signing key verifies it.
 */
class OpaqueObjectCore(
    private val context: Context,
    private val crypto: CryptoProvider,
    private val serializer: JsonCodec,
    val storage: SecurePreferences,
    private val dataManager: DataResolver,
    private val entitlements: EntitlementsService,
    private val registrar: DeviceRegistrar2,
) {
    fun getDataManager(): DataResolver = dataManager

    fun getCrypto(): CryptoProvider = crypto

    suspend fun buildPayload(obj: IApplicationObject): Payload = seal(listOf(obj), metadata())

    /** The registration request, with the version map of the lists asked for. */
    suspend fun buildRequestPayload(requestTypes: Map<String, String>?, message: String?): Payload {
        crypto.close()
        val clientKey = b.w(crypto.getPublicKey2().encoded)
        val params = registrar.getRegistration()
        val objects = mutableListOf<IApplicationObject>(
            ApplicationObject(
                "registration_request",
                RegistrationAppObjData(
                    publicSigningKey = clientKey,
                    publicEncryptionKey = clientKey,
                    accountGUID = params.accountGuid,
                    sdkVersion = getSdkVersion(),
                )
            )
        )
        requestTypes?.forEach { (type, version) -> objects.add(ApplicationObject("list_request", SigFileAppObjData(type, version))) }
        message?.let { objects.add(ApplicationObject("custom_event", InAuthenticateAppObjData(deviceToken = it))) }
        return seal(objects, metadata())
    }

    /** Asks for updates of the given lists (signature files, log config, models) from a version on. */
    suspend fun buildListRequestPayload(requestTypes: List<String>, version: String?): Payload =
        seal(requestTypes.map { ApplicationObject("list_request", SigFileAppObjData(it, version)) }, metadata())

    suspend fun buildDeviceTokenPayload(token: String): Payload =
        buildPayload(ApplicationObject("inauthenticate_update_device_token", InAuthenticateAppObjData(deviceToken = token)))

    suspend fun buildUbaPayload(ubaPayload: String): Payload =
        seal(listOf(UbaObject(UbaData(JsonParser.parseString(ubaPayload)))), metadata())

    /** The collected logs of the given tables in one aggregate log object. */
    suspend fun buildLogsPayload(
        logs: List<DataIdentifier<*>>,
        instrument: Boolean,
        ubaData: Map<String, String>?,
        transactionId: String?,
        disabledLogs: DisabledLogs,
    ): Payload {
        val started = System.currentTimeMillis()
        val values = dataManager.fetchAll(logs)
        val data = logs.associate { log -> log.name to listOfNotNull(values.logUnavailable(log)?.toString()) }
        val objects = mutableListOf<IApplicationObject>(
            LogsApplicationObject(
                data = data + (ubaData?.let { mapOf("uba" to listOf(it)) } ?: emptyMap()),
                transactionId = transactionId,
                sdkVersion = getSdkVersion(),
                logCollectionTime = (System.currentTimeMillis() - started) / 1000f,
            )
        )
        return seal(objects, metadata(transactionId, disabledLogs, logs.map { it.name }, instrument))
    }

    /**
     * Reads a server envelope; one whose signature does not verify with the server's signing
     * key is refused.
     */
    fun parseResponse(response: ByteArray): Response {
        val payload = serializer.fromJson(String(response), Payload::class.java) as Payload
        val params = registrar.getRegistration()
        val verified = runCatching {
            crypto.verifyDigest(
                params.serverSigningPubKey,
                (payload.header.data + payload.encryptedBody).toByteArray(),
                com.bumptech.glide.c.b0(payload.integrity.signature)
            )
        }.getOrDefault(false)
        if (!verified) {
            throw InMobileFailedException("INTERNAL_ERROR", "Failed to verify the server response")
        }
        val header = serializer.fromJson(String(com.bumptech.glide.c.b0(payload.header.data)), HeaderData::class.java) as HeaderData
        val aesKey = crypto.decrypt(com.bumptech.glide.c.b0(header.headerDataCrypto.wrappedSymEnckey ?: ""))
        val body = crypto.decryptWithIv(
            SecretKeySpec(aesKey, "AES"),
            com.bumptech.glide.c.b0(header.headerDataCrypto.iv),
            com.bumptech.glide.c.b0(payload.encryptedBody)
        )
        return serializer.fromJson(String(body), Response::class.java) as Response
    }

    private fun metadata(
        transactionId: String? = null,
        disabledLogs: DisabledLogs? = null,
        logList: List<String>? = null,
        instrument: Boolean = false,
    ): Metadata = Metadata(
        appId = context.packageName,
        sdk_version = getSdkVersion(),
        transactionId = transactionId,
        instructionSetImpact = disabledLogs,
        localLogConfig = logList,
        apiStats = if (instrument) MmeMethodCatalog.collectMethods(storage) else null,
    )

    private fun seal(objects: List<IApplicationObject>, metadata: Metadata): Payload {
        val params = registrar.getRegistration()
        val body = serializer.toJson(OpaqueObject(objs = objects, metadata = metadata)).toByteArray()
        val sealed = crypto.wrapKey(body)
        crypto.close()
        val header = HeaderData(
            HeaderDataAntiReplay(UUID.randomUUID().toString(), System.currentTimeMillis().toString()),
            HeaderDataCrypto(
                peerEncPubkey = arrayOf(b.w(params.serverEncryptionPubKey)),
                signingPubkey = b.w(crypto.getPublicKey2().encoded),
                wrappedSymEnckey = b.w(crypto.computeMac(params.serverEncryptionPubKey, sealed.aesKey.encoded)),
                iv = b.w(sealed.iv),
                bodyMd = b.w(MessageDigest.getInstance("SHA-256").digest(body)),
            )
        )
        val headerData = b.w(serializer.toJson(header).toByteArray())
        val encryptedBody = b.w(sealed.encryptedData)
        val signature = b.w(crypto.encrypt((headerData + encryptedBody).toByteArray()))
        return Payload(encryptedBody, PayloadHeader(headerData, b.w(MessageDigest.getInstance("SHA-256").digest(headerData.toByteArray())), false), PayloadIntegrity(signature))
    }

    /** The behaviour analytics object of a UBA payload. */
    private class UbaObject(val data: UbaData, override var type: String = "uba") : IApplicationObject

    companion object {
        private const val SDK_VERSION = "2.1.0"

        @JvmStatic
        fun getSdkVersion(): String = SDK_VERSION
    }
}
