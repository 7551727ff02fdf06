package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileFailedException
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.google.gson.reflect.TypeToken

/**
 * The controller's calls: each builds its payload through the session, posts it to the given
 * server URL and hands the server's answer back to the session.
 */
class ApiClient(
    private val uploader: MultipartUploader,
    private val session: SdkSession,
    private val serializer: JsonCodec,
    private val storage: SecurePreferences,
) {
    private suspend fun exchange(serverUrl: String, payload: ByteArray): LinkedHashMap<String, String> =
        session.processResponse(uploader.uploadSuspend(serverUrl, payload))

    fun getApiCore(): SdkSession = session

    suspend fun sendPayload(serverUrl: String, payload: ByteArray): Map<String, Any> = exchange(serverUrl, payload)

    /** The server's answer plus, for each requested list it doesn't name, the version the device now holds. */
    suspend fun addSignatureParams(lists: List<String>, result: Map<String, Any?>): Map<String, Any?> {
        val merged = LinkedHashMap(result)
        for (list in lists) if (list !in merged) runCatching { session.getListVersion(list) }.getOrNull()?.let { merged[list] = it }
        return merged
    }

    suspend fun initiate(
        accountGUID: String,
        advertisingID: String?,
        applicationID: String?,
        customMap: Map<String, String>?,
        deviceToken: String?,
        serverKeysMessage: ByteArray,
        serverUrl: String,
    ): Map<String, Any> {
        val payload = session.startInitialize(accountGUID, serverKeysMessage, applicationID, advertisingID)
        val result = LinkedHashMap<String, Any>(exchange(serverUrl, payload))
        if (deviceToken != null) result.putAll(exchange(serverUrl, session.registerDeviceToken(deviceToken)))
        if (customMap != null) result.putAll(exchange(serverUrl, session.requestPayload(serializer.toJson(customMap))))
        return result
    }

    suspend fun unregister(serverURL: String) {
        session.requireInitialized()
        uploader.uploadSuspend(serverURL, session.unregister())
        session.syncState()
    }

    suspend fun getPendingMessagesFromServer(serverURL: String, uID: String?): List<InAuthenticateMessage?> {
        val messages = exchange(serverURL, session.fetchPendingMessage(uID))["messages"] ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return serializer.fromJson(messages, object : TypeToken<List<InAuthenticateMessage?>>() {}.type) as List<InAuthenticateMessage?>
    }

    suspend fun updateDeviceToken(deviceToken: String?, serverURL: String) {
        exchange(serverURL, session.registerDeviceToken(deviceToken))
    }

    suspend fun requestListVersion(signatureFile: String): String =
        session.getListVersion(signatureFile) ?: throw InMobileFailedException("MISSING_SIGFILE", "Could not find a valid sigfile")

    suspend fun requestListUpdate(serverURL: String, requestSelectionList: List<String>, deltaVersion: String?): Map<String, Any> {
        val payload = if (deltaVersion != null) {
            session.fetchMalwareSignatures(requestSelectionList, deltaVersion)
        } else {
            session.requestSignatureUpdates(requestSelectionList, null)
        }
        return exchange(serverURL, payload as ByteArray)
    }

    /** Logs that need a disclosure the caller reports as not given are left out. */
    suspend fun sendLogs(
        serverURL: String,
        logSelectionList: List<String>?,
        customMap: Map<String, String>?,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        eventType: MMEConstants.MLEventType?,
    ): Map<String, Any> {
        val logs = (logSelectionList ?: LOCATION_LOGS + OTHER_LOGS).mapNotNull { LogTables.find(it) }
            .filter { disclosureMap?.get(MMEConstants.DISCLOSURES.LOCATION) != false || it.name !in LOCATION_LOGS }
        DisclosureRegex.providers = disclosureMap
        val payload = session.sendLogs(logs, false, customMap, transactionId, null, eventType)
        return exchange(serverURL, payload)
    }

    suspend fun sendCustomLog(
        serverURL: String,
        customLogMap: Map<String, String>,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        eventType: MMEConstants.MLEventType?,
    ): Map<String, Any> = sendLogs(serverURL, emptyList(), customLogMap, transactionId, disclosureMap, eventType)

    suspend fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        eventId: String?,
        priority: String?,
    ): Map<String, Any> {
        val payload = session.acknowledgeMessage(
            inAuthenticateMessage, response, inAuthenticateMessage.payloadSignature.orEmpty(), eventId ?: inAuthenticateMessage.messageId.orEmpty()
        )
        return exchange(serverURL, payload)
    }

    suspend fun getRootDetectionState(findHiddenBinaries: Boolean): RootLog = session.syncRegistration(findHiddenBinaries) as RootLog

    suspend fun getMalwareDetectionState(): MalwareLog = session.fetchMalwareLog() ?: MalwareLog()

    suspend fun whiteBoxCreateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>) =
        session.writeWhiteboxValue(filename, data, policies)

    suspend fun whiteBoxReadItem(filename: String, policies: Array<WhiteboxPolicy>): ByteArray =
        session.readWhiteboxFile(filename, policies)

    suspend fun whiteBoxUpdateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>) =
        session.addWhiteboxFile(filename, data, policies)

    suspend fun whiteBoxDestroyItem(filename: String, policies: Array<WhiteboxPolicy>) =
        session.removeWhiteboxFile(filename, policies)

    fun authenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback) =
        session.showBiometricPrompt(activity, promptInfo, callback)

    companion object {
        private val LOCATION_LOGS = listOf("gps_location_logs", "polling_gps_location_logs")
        private val OTHER_LOGS = listOf("device_access_logs", "battery_info_logs", "camera_info_logs", "malware_info_logs")
    }
}
