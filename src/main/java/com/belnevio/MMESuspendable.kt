package com.belnevio

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

/**
 * The low-level SDK calls: each builds a payload for the server or reads the answer it sent back;
 * the caller moves the bytes (see getNetworking).
 */
interface MMESuspendable {
    suspend fun init(javaRegion: String, header: ByteArray, appId: String, sharedId: String)

    suspend fun upgrade(arg0: String?, arg1: ByteArray?, arg2: String?, arg3: String?): String?

    suspend fun isRegistered(): Boolean

    suspend fun isBiometricsEnrolled(): Boolean

    suspend fun generateRegistrationPayload(arg0: String?, arg1: MutableMap<String, String>?): String?

    suspend fun generateListRequestPayload(arg0: MutableList<MMEConstants.ListRequest>?, arg1: String?): String?

    suspend fun generateDeltaRequestPayload(arg0: MutableList<MMEConstants.DeltaListRequest>?, arg1: String?): String?

    suspend fun generateLogPayload(arg0: MutableList<MMEEvent>?, arg1: MutableMap<String, String>?, arg2: String?, arg3: MutableMap<String, String>?, arg4: MMEConstants.MLEventType?): String?

    suspend fun handlePayload(arg0: ByteArray?): List<*>?

    suspend fun getListVersion(arg0: String?): String?

    suspend fun unRegister(): String?

    suspend fun whiteBoxCreateItem(arg0: String?, arg1: ByteArray?, arg2: Array<out WhiteboxPolicy>?)

    suspend fun whiteBoxUpdateItem(arg0: String?, arg1: ByteArray?, arg2: Array<out WhiteboxPolicy>?)

    suspend fun whiteBoxReadItem(arg0: String?, arg1: Array<out WhiteboxPolicy>?): ByteArray?

    suspend fun whiteBoxDestroyItem(arg0: String?, arg1: Array<out WhiteboxPolicy>?)

    suspend fun getMalwareDetectionState(): String?

    suspend fun getRootDetectionState(arg0: Boolean): String?

    suspend fun getLocalModelState(arg0: MMEConstants.MLEventType?): Any?

    suspend fun requireAuthentication(arg0: FragmentActivity?, arg1: BiometricPrompt.PromptInfo?): Boolean

    suspend fun authenticate(arg0: FragmentActivity?, arg1: BiometricPrompt.PromptInfo?, arg2: BiometricPrompt.AuthenticationCallback?)

    fun getNetworking(): MMENetworkingSuspendable?

    suspend fun generatePendingMessagesRequest(arg0: String?): String?

    suspend fun generateUpdateDeviceTokenPayload(arg0: String?): String?

    suspend fun isDeviceTokenUpdated(arg0: String?): Int

    suspend fun generateCustomerResponsePayload(arg0: InAuthenticateMessage?, arg1: String?, arg2: String?, arg3: String?): String?
}
