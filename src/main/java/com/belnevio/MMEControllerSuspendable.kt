/*
 * Declares coroutine-based operations whose results come back as return values rather than through
 * callbacks. Server-facing calls take the server URL on every call. Several calls return an
 * untyped Map<String, Any> whose keys this interface does not fix. The four whiteBox calls act as
 * a create/read/update/destroy set keyed by filename, and each takes a policy array.
 */
package com.belnevio

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.MMEConstants.MLEventType

interface MMEControllerSuspendable {
     /**
      * applicationID is nullable but has no default, so callers must still pass it, even as null.
      * serverKeysMessage and serverUrl are also required.
      */
     suspend fun initiate(
        accountGUID: String,
        advertisingID: String?=null,
        applicationID: String?,
        customMap: Map<String, String>?=null,
        deviceToken: String?=null,
        serverKeysMessage: ByteArray,
        serverUrl: String

    ) : Map<String,Any>

    suspend fun unregister(
        serverURL: String
    )

    /**
     * Elements of the returned list are nullable, so callers must check each entry before use.
     */
    suspend fun getPendingMessagesFromServer(serverURL: String, uID: String?=null) : List<InAuthenticateMessage?>

    suspend fun updateDeviceToken(
        deviceToken: String?,
        serverURL: String
    )

    suspend fun requestListVersion(
        signatureFile: String
    ) : String

    suspend fun requestListUpdate(
        serverURL: String,
        requestSelectionList: List<String>,
        deltaVersion: String?=null
    ) : Map<String, Any>

    suspend fun sendLogs(
        serverURL: String,
        logSelectionList: List<String>?=null,
        customMap: Map<String,String>?=null,
        transactionId: String?=null,
        disclosureMap: Map<DISCLOSURES,Boolean>?=null,
        eventType: MLEventType?=null
    ) : Map<String,Any>

    suspend fun sendCustomLog(
        serverURL: String,
        customLogMap: Map<String,String>,
        transactionId: String?=null,
        disclosureMap: Map<DISCLOSURES,Boolean>?=null,
        eventType: MLEventType?=null
    ) : Map<String,Any>

    /**
     * priority defaults to the passed message's own priority, since a Kotlin default may refer to
     * an earlier parameter. Pass a value explicitly to override it.
     */
    suspend fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        eventId: String?=null,
        priority: String?=inAuthenticateMessage.priority
    ) : Map<String,Any>

    suspend fun getRootDetectionState(findHiddenBinaries: Boolean = false) : RootLog

    suspend fun getMalwareDetectionState() : MalwareLog

    /**
     * Only the read call returns data, as raw bytes. Create, update and destroy return Unit and so
     * report failure only by throwing.
     */
    suspend fun whiteBoxCreateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>)

    suspend fun whiteBoxReadItem(filename: String, policies: Array<WhiteboxPolicy>) : ByteArray

    suspend fun whiteBoxUpdateItem(filename: String, data: ByteArray, policies: Array<WhiteboxPolicy>)

    suspend fun whiteBoxDestroyItem(filename: String, policies: Array<WhiteboxPolicy>)

    /**
     * Callable only on API 23 and above under the annotation. The outcome reaches the caller
     * through the given callback, since the function returns Unit.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    suspend fun authenticate(
        activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback
    )
}
