/*
 * Forwards every MMEControllerSuspendable operation (biometric authentication, root and malware
 * checks, server messages, log sending, list updates and whitebox item storage) to the ApiClient
 * delegate. Each method runs inside an ApiBridge.callSuspend lambda, passes its arguments
 * unchanged to the delegate method of the same name, and returns what callSuspend yields. Besides
 * its two constructor references, the class keeps no state between calls, so the methods need no
 * particular call order.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MMEControllerSuspendable
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy

// Each call runs through ApiBridge under its API code and a "MMEControllerSuspendable:<method>" name.
class MmeController(
    internal val apiCore: SdkSession,
    internal val delegate: ApiClient,
) : MMEControllerSuspendable {

    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        // The Unit type argument is written out because this method has a block body, so there is
        // no declared return type for callSuspend to infer from; the other Unit-returning methods
        // below do the same.
        ApiBridge.callSuspend<Unit>("7018", "MMEControllerSuspendable:authenticate") {
            delegate.authenticate(activity, promptInfo, callback)
        }
    }

    /**
     * With an expression body, callSuspend's type argument is inferred from the declared return
     * type, here MalwareLog.
     */
    override suspend fun getMalwareDetectionState(): MalwareLog =
        ApiBridge.callSuspend("7008", "MMEControllerSuspendable:getMalwareDetectionState") {
            delegate.getMalwareDetectionState()
        }

    /**
     * The list's element type allows null entries, and a null uID is forwarded as is rather than
     * replaced.
     */
    override suspend fun getPendingMessagesFromServer(serverURL: String, uID: String?): List<InAuthenticateMessage?> =
        ApiBridge.callSuspend("3008", "MMEControllerSuspendable:getPendingMessagesFromServer") {
            delegate.getPendingMessagesFromServer(serverURL, uID)
        }

    override suspend fun getRootDetectionState(findHiddenBinaries: Boolean): RootLog =
        ApiBridge.callSuspend("7007", "MMEControllerSuspendable:getRootDetectionState") {
            // The findHiddenBinaries flag goes straight to the delegate; this layer neither reads
            // nor changes it.
            delegate.getRootDetectionState(findHiddenBinaries)
        }

    override suspend fun initiate(
        accountGUID: String,
        advertisingID: String?,
        applicationID: String?,
        customMap: Map<String, String>?,
        deviceToken: String?,
        serverKeysMessage: ByteArray,
        serverUrl: String,
    ): Map<String, Any> =
        ApiBridge.callSuspend("7000", "MMEControllerSuspendable:initiate") {
            // All seven arguments are forwarded in declaration order, and null optional values are
            // passed on with no defaults filled in here.
            delegate.initiate(accountGUID, advertisingID, applicationID, customMap, deviceToken, serverKeysMessage, serverUrl)
        }

    override suspend fun requestListUpdate(serverURL: String, requestSelectionList: List<String>, deltaVersion: String?): Map<String, Any> =
        ApiBridge.callSuspend("7005", "MMEControllerSuspendable:requestListUpdate") {
            // A null deltaVersion reaches the delegate unchanged.
            delegate.requestListUpdate(serverURL, requestSelectionList, deltaVersion)
        }

    override suspend fun requestListVersion(signatureFile: String): String =
        ApiBridge.callSuspend("7004", "MMEControllerSuspendable:requestListVersion") {
            // The String result comes straight from the delegate.
            delegate.requestListVersion(signatureFile)
        }

    override suspend fun sendCustomLog(
        serverURL: String,
        customLogMap: Map<String, String>,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        eventType: MMEConstants.MLEventType?,
    ): Map<String, Any> =
        ApiBridge.callSuspend("7003", "MMEControllerSuspendable:sendCustomLog") {
            // The nullable transactionId, disclosureMap and eventType are passed through even when
            // null.
            delegate.sendCustomLog(serverURL, customLogMap, transactionId, disclosureMap, eventType)
        }

    override suspend fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        eventId: String?,
        priority: String?,
    ): Map<String, Any> =
        ApiBridge.callSuspend("3001", "MMEControllerSuspendable:sendCustomerResponse") {
            // The InAuthenticateMessage is passed on as the same object reference.
            delegate.sendCustomerResponse(response, inAuthenticateMessage, serverURL, eventId, priority)
        }

    override suspend fun sendLogs(
        serverURL: String,
        logSelectionList: List<String>?,
        customMap: Map<String, String>?,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        eventType: MMEConstants.MLEventType?,
    ): Map<String, Any> =
        ApiBridge.callSuspend("7002", "MMEControllerSuspendable:sendLogs") {
            // A null logSelectionList or customMap is forwarded as null, not as an empty
            // collection.
            delegate.sendLogs(serverURL, logSelectionList, customMap, transactionId, disclosureMap, eventType)
        }

    override suspend fun unregister(serverURL: String) {
        // Nothing from the delegate call is returned to the caller.
        ApiBridge.callSuspend<Unit>("7001", "MMEControllerSuspendable:unregister") { delegate.unregister(serverURL) }
    }

    override suspend fun updateDeviceToken(deviceToken: String?, serverURL: String) {
        ApiBridge.callSuspend<Unit>("3008", "MMEControllerSuspendable:updateDeviceToken") {
            // A null deviceToken is passed through unchanged.
            delegate.updateDeviceToken(deviceToken, serverURL)
        }
    }

    override suspend fun whiteBoxCreateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>) {
        ApiBridge.callSuspend<Unit>("7011", "MMEControllerSuspendable:whiteBoxCreateItem") {
            // Kotlin arrays are references, so the delegate receives the caller's own data and
            // policies arrays.
            delegate.whiteBoxCreateItem(filename, data, policies)
        }
    }

    override suspend fun whiteBoxDestroyItem(filename: String, policies: Array<WhiteboxPolicy>) {
        ApiBridge.callSuspend<Unit>("7014", "MMEControllerSuspendable:whiteBoxDestroyItem") {
            // Only filename and policies are needed to destroy an item.
            delegate.whiteBoxDestroyItem(filename, policies)
        }
    }

    override suspend fun whiteBoxReadItem(filename: String, policies: Array<WhiteboxPolicy>): ByteArray =
        ApiBridge.callSuspend("7012", "MMEControllerSuspendable:whiteBoxReadItem") {
            // The ByteArray result is returned without any processing in this class.
            delegate.whiteBoxReadItem(filename, policies)
        }

    override suspend fun whiteBoxUpdateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>) {
        ApiBridge.callSuspend<Unit>("7013", "MMEControllerSuspendable:whiteBoxUpdateItem") {
            // Takes the same arguments as whiteBoxCreateItem and forwards them in the same order.
            delegate.whiteBoxUpdateItem(filename, data, policies)
        }
    }
}
