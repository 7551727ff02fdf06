/*
 * Adapts an SdkSession to the MMESuspendable interface. Each suspending override wraps its work in
 * a suspend lambda and hands it to ApiBridge.callSuspend with a numeric code string and a label,
 * so the session is only touched when callSuspend invokes that lambda. The lambdas reshape results
 * on the way out: byte arrays are decoded to strings, enum lists become name lists, null policy
 * arrays become empty ones, and state objects are encoded to JSON through JsonCodec. Some
 * operations go through helper functions that receive the bridge itself. The guard fields live in
 * the companion, so all instances and methods share them.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEEvent
import com.belnevio.MMEConstants
import com.belnevio.MMENetworkingSuspendable
import com.belnevio.MMESuspendable
import com.belnevio.WhiteboxPolicy

/**
 * Suspending MMESuspendable implementation that routes every call through ApiBridge.
 */
class SuspendableBridge(internal val api: SdkSession, networking: MultipartSender) : MMESuspendable {
    /** The session, under the name the call lambdas use. */
    internal val manager: SdkSession get() = api

    /**
     * The constructor's MultipartSender is stored under the interface type, which compiles only
     * because MultipartSender is an MMENetworkingSuspendable; getNetworking hands back this same
     * object.
     */
    private val networking : MMENetworkingSuspendable = networking
    override suspend fun init(javaRegion: String, header: ByteArray, appId: String, sharedId: String) {
        val counter = guardCounter
        // Guard blocks like this one only write the shared companion fields; the session call
        // passed to callSuspend below reads neither of them.
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 51
            guardValue = 13
            if (androidx.compose.runtime.c.E(51, 1, 51, 2) != 0) {
                guardCounter = 13
                guardValue = 13
            }
        }
        // The lambda's result is Unit, so initialization reports nothing back beyond whatever
        // callSuspend does on failure.
        ApiBridge.callSuspend<Unit>("6000", "MMESuspendable:init:", { api.initialize(javaRegion, header, appId, sharedId) })
    }

    override suspend fun upgrade(arg0: String?, arg1: ByteArray?, arg2: String?, arg3: String?): String? {
        // Inside a plain suspend lambda, this is still the enclosing SuspendableBridge, so
        // upgradeCall receives the bridge and the four nullable arguments unchanged.
        val call = suspend { upgradeCall(this, arg0, arg1, arg2, arg3) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 13
            guardValue = 85
        }
        return ApiBridge.callSuspend<String>("1001", "MMESuspendable:upgrade:", call)
    }

    override suspend fun isRegistered(): Boolean {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 56
            guardValue = 3
        }
        // Registration is reported as the session state manager's isReady flag, not read from any
        // stored registration data.
        val call = suspend { api.stateManager.isReady() }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 13
            guardValue = 13
        }
        return ApiBridge.callSuspend<Boolean>("1003", "MMESuspendable:isRegistered:", call)
    }

    override suspend fun isBiometricsEnrolled(): Boolean {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 85
            guardValue = 42
        }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != 0) {
            guardCounter = 66
            guardValue = 13
        }
        return ApiBridge.callSuspend<Boolean>("1024", "MMESuspendable:isBiometricsEnrolled:", { api.isBiometricAvailable() })
    }

    override suspend fun generateRegistrationPayload(arg0: String?, arg1: MutableMap<String, String>?): String? {
        // The payload comes back as bytes and is decoded with Kotlin's String(ByteArray), which
        // uses UTF-8.
        val call = suspend { String(api.requestPayload(arg0, arg1)) }
        val counter = guardCounter
        val check = androidx.compose.runtime.c.E(counter, 1, counter, 2)
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 19
            guardValue = 10
        }
        if (check != guardValue) {
            guardCounter = 13
            guardValue = 95
        }
        return ApiBridge.callSuspend<String>("1002", "MMESuspendable:generateRegistrationPayload:", call)
    }

    override suspend fun generateListRequestPayload(arg0: MutableList<MMEConstants.ListRequest>?, arg1: String?): String? {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 13
            guardValue = 0
            if (androidx.compose.runtime.c.E(13, 1, 13, 2) != 0) {
                guardCounter = 13
                guardValue = 13
            }
        }
        // Each ListRequest enum is passed as its name, and a null list stays null. The result is
        // cast to ByteArray, so a different return type throws ClassCastException inside the
        // lambda.
        return ApiBridge.callSuspend<String>("1006", "MMESuspendable:generateListRequestPayload:", { String(api.requestSignatureUpdates(arg0?.map { it.name }, arg1) as ByteArray) })
    }

    override suspend fun generateDeltaRequestPayload(arg0: MutableList<MMEConstants.DeltaListRequest>?, arg1: String?): String? {
        // Mirrors generateListRequestPayload: DeltaListRequest names go to fetchMalwareSignatures,
        // and the bytes are cast and then decoded as UTF-8.
        return ApiBridge.callSuspend<String>("1007", "MMESuspendable:generateDeltaRequestPayload:", { String(api.fetchMalwareSignatures(arg0?.map { it.name }, arg1) as ByteArray) })
    }

    override suspend fun generateLogPayload(arg0: MutableList<MMEEvent>?, arg1: MutableMap<String, String>?, arg2: String?, arg3: MutableMap<String, String>?, arg4: MMEConstants.MLEventType?): String? {
        // Event enums are reduced to their names before logPayloadCall, which takes them ahead of
        // the bridge. The remaining arguments, including the MLEventType, pass through unchanged.
        val call = suspend { String(logPayloadCall(arg0?.map { it.name }, this, arg1, arg2, arg3, arg4)) }
        val counter = guardCounter
        val check = androidx.compose.runtime.c.E(counter, 1, counter, 2)
        val value = guardValue
        if (check != value) {
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != value) {
                guardCounter = 13
                guardValue = 13
            }
            guardCounter = 3
            guardValue = 96
        }
        return ApiBridge.callSuspend<String>("1004", "MMESuspendable:generateLogPayload:", call)
    }

    override suspend fun handlePayload(arg0: ByteArray?): List<*>? {
        // A null result from handlePayloadCall short-circuits to null; otherwise it is turned into
        // a List with toList().
        return ApiBridge.callSuspend<List<*>>("1009", "MMESuspendable:handlePayload:", { handlePayloadCall(this, arg0)?.toList() })
    }

    override suspend fun getListVersion(arg0: String?): String? {
        val call = suspend { listVersionCall(this, arg0) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 13
            guardValue = 78
        }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 94
            guardValue = 13
        }
        return ApiBridge.callSuspend<String>("1008", "MMESuspendable:getListVersion:", call)
    }

    override suspend fun unRegister(): String? {
        // Unregistering yields bytes from the session, returned to the caller as a UTF-8 string.
        return ApiBridge.callSuspend<String>("1010", "MMESuspendable:unRegister:", { String(api.unregister()) })
    }

    override suspend fun whiteBoxCreateItem(arg0: String?, arg1: ByteArray?, arg2: Array<out WhiteboxPolicy>?) {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 85
            guardValue = 14
        }
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 41
            guardValue = 13
        }
        // A null policy array becomes an empty array, so writeWhiteboxValue always gets a non-null
        // policies argument; the name and data may still be null.
        ApiBridge.callSuspend<Unit>("1015", "MMESuspendable:whiteBoxCreateItem:", { api.writeWhiteboxValue(arg0, arg1, arg2 ?: emptyArray()) })
    }

    override suspend fun whiteBoxUpdateItem(arg0: String?, arg1: ByteArray?, arg2: Array<out WhiteboxPolicy>?) {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 53
            guardValue = 13
        }
        // Same null-to-empty policy rule as whiteBoxCreateItem, but routed to addWhiteboxFile.
        val call = suspend { api.addWhiteboxFile(arg0, arg1, arg2 ?: emptyArray()) }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 43
            guardValue = 13
        }
        ApiBridge.callSuspend<Unit>("1016", "MMESuspendable:whiteBoxUpdateItem:", call)
    }

    override suspend fun whiteBoxReadItem(arg0: String?, arg1: Array<out WhiteboxPolicy>?): ByteArray? {
        // Reads return the session's bytes as they are, with no string decoding, unlike the
        // payload methods.
        val call = suspend { api.readWhiteboxFile(arg0, arg1 ?: emptyArray()) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 13
            guardValue = 13
        }
        return ApiBridge.callSuspend<ByteArray>("1017", "MMESuspendable:whiteBoxReadItem:", call)
    }

    override suspend fun whiteBoxDestroyItem(arg0: String?, arg1: Array<out WhiteboxPolicy>?) {
        // A null policy array is again replaced with an empty one before removeWhiteboxFile.
        ApiBridge.callSuspend<Unit>("1018", "MMESuspendable:whiteBoxDestroyItem:", { api.removeWhiteboxFile(arg0, arg1 ?: emptyArray()) })
    }

    override suspend fun getMalwareDetectionState(): String? {
        // The session's malware log object is serialized to a JSON string by JsonCodec.
        val call = suspend { JsonCodec.toJson(api.fetchMalwareLog()) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 13
            guardValue = 97
        }
        return ApiBridge.callSuspend<String>("1014", "MMESuspendable:getMalwareDetectionState:", call)
    }

    override suspend fun getRootDetectionState(arg0: Boolean): String? {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 19
            guardValue = 98
        }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != 0) {
            guardCounter = 13
            guardValue = 41
        }
        // The flag is forwarded to syncRegistration, and that call's result is what gets encoded
        // as the root detection JSON.
        return ApiBridge.callSuspend<String>("1013", "MMESuspendable:getRootDetectionState:", { JsonCodec.toJson(api.syncRegistration(arg0)) })
    }

    override suspend fun getLocalModelState(arg0: MMEConstants.MLEventType?): Any? {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 13
            guardValue = 28
        }
        // A null event type yields null without calling sendEvent; otherwise the session's result
        // is returned untyped as Any.
        val call = suspend { arg0?.let { api.sendEvent(it) } }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 49
            guardValue = 3
        }
        return ApiBridge.callSuspend<Any>("6027", "MMESuspendable:getLocalModelState:", call)
    }

    override suspend fun requireAuthentication(arg0: FragmentActivity?, arg1: BiometricPrompt.PromptInfo?): Boolean {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 38
            guardValue = 13
        }
        // This resolves to the top-level requireAuthentication below, because it takes three
        // arguments. A null activity or prompt info throws NullPointerException only when
        // callSuspend runs the lambda.
        val call = suspend { requireAuthentication(this, arg0!!, arg1!!) }
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 13
            guardValue = 13
        }
        // Shares code 1022 with authenticate; only the label ending sequential or callback tells
        // the two apart.
        return ApiBridge.callSuspend<Boolean>("1022", "MMESuspendable:authenticate:sequential", call)
    }

    override suspend fun authenticate(arg0: FragmentActivity?, arg1: BiometricPrompt.PromptInfo?, arg2: BiometricPrompt.AuthenticationCallback?) {
        // All three arguments are non-null asserted, so a missing callback fails inside the lambda
        // rather than being skipped.
        val call = suspend { authenticateCall(this, arg0!!, arg1!!, arg2!!) }
        val counter = guardCounter
        val next = counter + 1
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 25
            guardValue = 53
        }
        if (next * guardCounter % 2 != guardValue) {
            guardCounter = 13
            guardValue = 13
        }
        ApiBridge.callSuspend<Unit>("1022", "MMESuspendable:authenticate:callback", call)
    }

    /**
     * The only override that is not suspending and does not go through ApiBridge; it returns the
     * object passed to the constructor.
     */
    override fun getNetworking(): MMENetworkingSuspendable? {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
                guardCounter = 20
                guardValue = 37
            }
            guardCounter = 13
            guardValue = 13
        }
        return networking
    }

    override suspend fun generatePendingMessagesRequest(arg0: String?): String? {
        // pendingMessagesCall receives the bridge and the nullable argument, and its bytes are
        // decoded as UTF-8.
        val call = suspend { String(pendingMessagesCall(this, arg0)) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
                guardCounter = 13
                guardValue = 13
            }
            guardCounter = 91
            guardValue = 45
        }
        return ApiBridge.callSuspend<String>("4004", "MMESuspendable:generatePendingMessagesRequest:", call)
    }

    override suspend fun generateUpdateDeviceTokenPayload(arg0: String?): String? {
        // The device token, which may be null, goes straight to registerDeviceToken, and the
        // returned bytes become the payload string.
        val call = suspend { String(api.registerDeviceToken(arg0)) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
            guardCounter = 13
            if (androidx.compose.runtime.c.E(13, 1, 13, 2) != 0) {
                guardCounter = 24
                guardValue = 13
            }
            guardValue = 36
        }
        return ApiBridge.callSuspend<String>("4013", "MMESuspendable:generateUpdateDeviceTokenPayload:", call)
    }

    override suspend fun isDeviceTokenUpdated(arg0: String?): Int {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 28
            guardValue = 21
        }
        // The Boolean match becomes an Int: 1 when the token matches and 0 otherwise. A null token
        // throws NullPointerException inside the lambda.
        val result = ApiBridge.callSuspend<Int>("4014", "MMESuspendable:isDeviceTokenUpdated:", { if (api.matchesDeviceToken(arg0!!)) 1 else 0 })
        val updated = guardCounter
        if (androidx.compose.runtime.c.E(updated, 1, updated, 2) != guardValue) {
            guardCounter = 13
            guardValue = 13
        }
        return result
    }

    override suspend fun generateCustomerResponsePayload(arg0: InAuthenticateMessage?, arg1: String?, arg2: String?, arg3: String?): String? {
        // The message may be null, but the three strings are non-null asserted before
        // acknowledgeMessage is called.
        val call = suspend { String(api.acknowledgeMessage(arg0, arg1!!, arg2!!, arg3!!)) }
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 13
            guardValue = 13
        }
        return ApiBridge.callSuspend<String>("4006", "MMESuspendable:generateCustomerResponsePayload:", call)
    }

    companion object {
        // State shared by the guard checks in the methods above
        @JvmField
        var guardCounter: Int = 17
        /**
         * As a JvmField in a companion object, this is a static field on SuspendableBridge, so
         * writes from any instance are seen by all of them.
         */
        @JvmField
        var guardValue: Int = 0

        // Gives the call objects access to the session
        @JvmStatic
        fun getApi(bridge: SuspendableBridge): SdkSession {
            val counter = guardCounter
            val next = counter + 1
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
                guardCounter = 51
                guardValue = 13
            }
            if (next * guardCounter % 2 != guardValue) {
                guardCounter = 13
                guardValue = 26
            }
            // Whatever the guard branches did, this returns the session passed to the constructor,
            // the same object the manager property exposes.
            return bridge.api
        }
    }
}

/** Shows the biometric prompt and resumes with true on success, false on an error. */
internal suspend fun requireAuthentication(
    bridge: SuspendableBridge,
    activity: FragmentActivity,
    promptInfo: BiometricPrompt.PromptInfo,
): Boolean = kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
    bridge.api.showBiometricPrompt(activity, promptInfo, object : BiometricPrompt.AuthenticationCallback() {
        // isActive prevents a second resume if another callback already resumed or the coroutine
        // was cancelled. Resuming an already resumed continuation would throw
        // IllegalStateException.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
        }

        // Any error, including the user dismissing the prompt, resumes with false.
        // onAuthenticationFailed is not overridden, so an unrecognized biometric leaves the
        // coroutine waiting for a later success or error.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (continuation.isActive) continuation.resumeWith(Result.success(false))
        }
    })
}
