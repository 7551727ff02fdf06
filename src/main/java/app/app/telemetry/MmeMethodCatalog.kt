/*
 * Builds a list of NameValuePair entries from string values held in a SecurePreferences store
 * under a fixed, ordered catalog of keys, and offers a coroutine channel that strings can be
 * queued into. collectMethods does one readString per key against the ClientCredentials.SECONDARY
 * slot and keeps only the lookups that return non-null, so the result holds anywhere from zero
 * entries to one per key. Most groups wrap the stored value, while the final group wraps the key
 * itself. runSuspendable and channel share one process-wide queue held by the singleton object.
 */
package app.telemetry

import com.belnevio.sse.models.NameValuePair
import kotlinx.coroutines.channels.Channel

/**
 * As a Kotlin object there is a single instance per process, so every caller of runSuspendable
 * writes to the same channel.
 */
object MmeMethodCatalog {

    @JvmField
    val channel = Channel<String>(Channel.UNLIMITED)

    @JvmStatic
    fun collectMethods(storage: SecurePreferences): ArrayList<NameValuePair> {
        // A fresh list is made per call, so the caller owns it; it is a list, not a set, so if two
        // keys hold equal values both entries are kept.
        val set = ArrayList<NameValuePair>()

        // API statistics entries
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerGetUbaInstance")?.let { set.add(NameValuePair(it)) }
        // Each line follows one pattern: a null result adds nothing, and a non-null result appends
        // a pair built from the stored value, so entries appear in the same order as these lines.
        // For example, if only the first and third keys in this group hold values, the list gets
        // two entries, in that order.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerUnregister")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMmeControllerSendLogs")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMmeControllerSendCustomLogs")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMmeControllerRequestListVersion")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMmeControllerRequestListUpdate")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsSendLogsOverloads")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsSendLogsCustomOverloads")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsrequestListUpdateOverloads")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsInitiateOverloads")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsgetRootDetectionState")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMmeControllerGetMalwareDetection")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerwhiteBoxCreateItem")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerwhiteBoxReadItem")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerwhiteBoxUpdateItem")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerwhiteBoxDestroyItem")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsMMEControllerauthenticate")?.let { set.add(NameValuePair(it)) }
        // A missing key here only leaves the list shorter; it does not stop the later groups from
        // being read.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "a_apiStatsInitiate")?.let { set.add(NameValuePair(it)) }

        // MME methods
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:printDeviceDescription:")?.let { set.add(NameValuePair(it)) }
        // Keys are matched exactly as written, including the trailing colon, so changing a key
        // string here without changing where its value is stored makes that entry drop out of the
        // result without any error.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:init:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:Overloads:init:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:upgrade:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:Overloads:upgrade:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateRegistrationPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:Overloads:generateRegistrationPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:getRootDetectionState:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:getMalwareDetectionState:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:whiteBoxCreateItem:")?.let { set.add(NameValuePair(it)) }
        // This key uses a different prefix from its neighbours; because lookup is exact, it reads
        // only a value stored under this spelling.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MEManager:whiteBoxReadItem:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:whiteBoxUpdateItem:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:whiteBoxDestroyItem:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:authenticate:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:isBiometricsEnrolled:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:isRegistered:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateLogPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateCustomLogPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateListRequestPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateDeltaRequestPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:getListVersion:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:handlePayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:unRegister:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:controlDebug:")?.let { set.add(NameValuePair(it)) }
        // The MMEController prefix here and on a few lines below is part of the key string, so
        // these entries depend on values stored under that prefix rather than MME.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MMEController:getPendingMessagesFromServer:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateCustomerResponsePayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generateUpdateDeviceTokenPayload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:isDeviceTokenUpdated:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MMEController:sendCustomerResponse:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MME:generatePendingMessagesRequest:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MMEController:updateDeviceToken:")?.let { set.add(NameValuePair(it)) }

        // Screen, upload and session methods
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "screenStart:")?.let { set.add(NameValuePair(it)) }
        // The screen, upload and session keys carry no class prefix, only a method name and a
        // colon.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "screenEnd:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "upload:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "dispatchEvents:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "randomLargeLong:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "getSessionId:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "setSessionId:")?.let { set.add(NameValuePair(it)) }
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "getUbaSessionId:")?.let { set.add(NameValuePair(it)) }

        // MMEWrapper
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MMEWrapper:start:")?.let { set.add(NameValuePair(it)) }
        // Both keys in this group follow the same value-wrapping pattern as the groups above.
        SecurePreferences.readString(storage, ClientCredentials.SECONDARY, "MMEWrapper:sendDeviceData:")?.let { set.add(NameValuePair(it)) }

        // MMESuspendable: the tag itself is added when a value is stored for it
        listOf(
            "MMESuspendable:init:", "MMESuspendable:upgrade:", "MMESuspendable:isRegistered:",
            "MMESuspendable:generateLogPayload:", "MMESuspendable:generateListRequestPayload:",
            "MMESuspendable:generateDeltaRequestPayload:", "MMESuspendable:getListVersion:",
            "MMESuspendable:handlePayload:", "MMESuspendable:unRegister:",
            "MMESuspendable:getRootDetectionState:", "MMESuspendable:getMalwareDetectionState:",
            "MMESuspendable:whiteBoxCreateItem:", "MMESuspendable:whiteBoxUpdateItem:",
            "MMESuspendable:whiteBoxReadItem:", "MMESuspendable:whiteBoxDestroyItem:",
            "MMESuspendable:authenticate:callback", "MMESuspendable:authenticate:sequential",
            "MMESuspendable:isBiometricsEnrolled:", "MMESuspendable:generateRegistrationPayload:",
            "MMESuspendable:generateCustomerResponsePayload:", "MMESuspendable:generatePendingMessagesRequest:",
            "MMESuspendable:generateUpdateDeviceTokenPayload:", "MMESuspendable:isDeviceTokenUpdated:"
        ).forEach { tag ->
            if (SecurePreferences.readString(storage, ClientCredentials.SECONDARY, tag) != null) {
                // Unlike the earlier groups, the stored value is only tested against null and then
                // discarded, so the pair carries the tag string. Entries follow the order of the
                // listOf: if only "MMESuspendable:init:" and "MMESuspendable:isRegistered:" have
                // stored values, two pairs with those tags are appended in that order.
                set.add(NameValuePair(tag))
            }
        }

        // The list is never null, and it is empty when no key in the catalog has a stored value.
        return set
    }

    /**
     * Queues the string on the shared channel; being a suspend function, it can only be called
     * from a coroutine or another suspend function.
     */
    @JvmStatic
    suspend fun runSuspendable(s: String) {
        // With UNLIMITED capacity this send returns without waiting for a receiver; if the channel
        // has been closed, send throws instead of queuing.
        channel.send(s)
    }
}
