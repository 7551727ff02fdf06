package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MMEControllerSuspendable
import com.belnevio.WhiteboxPolicy

// Each call runs through ApiBridge under its API code and a "MMEControllerSuspendable:<method>" name.
class MmeController(
    internal val apiCore: SdkSession,
    private val delegate: ApiClient,
) : MMEControllerSuspendable {
    /**
     * This is a block body, so whatever ApiBridge.callSuspend returns is discarded and the method
     * returns Unit. The same holds for unregister, updateDeviceToken and the white-box create,
     * destroy and update calls.
     */
    override suspend fun authenticate(
        activity: FragmentActivity?,
        info: BiometricPrompt.PromptInfo?,
        callback: BiometricPrompt.AuthenticationCallback?,
    ) {
        // The API code and the "MMEControllerSuspendable:<method>" label are string literals.
        // Renaming the method leaves them unchanged, so they have to be edited by hand.
        ApiBridge.callSuspend(
            "7018",
            "MMEControllerSuspendable:authenticate",
        ) {
            // Nullable arguments are forwarded as they are, with no null check or default at this
            // layer.
            delegate.authenticate(activity, info, callback)
        }
    }

    /**
     * Expression body, so the return type is inferred from ApiBridge.callSuspend and follows what
     * the delegate call yields. It must still match the type the interface declares, or the
     * override stops compiling.
     */
    override suspend fun getMalwareDetectionState() = ApiBridge.callSuspend(
        "7008",
        "MMEControllerSuspendable:getMalwareDetectionState",
    ) {
        delegate.getMalwareDetectionState()
    }

    override suspend fun getPendingMessagesFromServer(
        deviceToken: String?,
        extraInfo: String?,
    ) = ApiBridge.callSuspend(
        "3008",
        "MMEControllerSuspendable:getPendingMessagesFromServer",
    ) {
        delegate.getPendingMessagesFromServer(deviceToken, extraInfo)
    }

    override suspend fun getRootDetectionState(useNativeCode: Boolean) = ApiBridge.callSuspend(
        "7007",
        "MMEControllerSuspendable:getRootDetectionState",
    ) {
        delegate.getRootDetectionState(useNativeCode)
    }

    override suspend fun initiate(
        useHttps: String?,
        useHioDetectionForTampering: String?,
        mmeFeatures: String?,
        useHioDetectionForEmulator: Map<String, String>?,
        inSession: String?,
        metadata: ByteArray?,
        contentType: String?,
    ) = ApiBridge.callSuspend(
        "7000",
        "MMEControllerSuspendable:initiate",
    ) {
        // Arguments are passed by position in declared order. Reordering the parameters above
        // changes which value the delegate receives for each name, with no compile error when the
        // types match.
        delegate.initiate(
            useHttps,
            useHioDetectionForTampering,
            mmeFeatures,
            useHioDetectionForEmulator,
            inSession,
            metadata,
            contentType,
        )
    }

    override suspend fun requestListUpdate(
        listName: String?,
        sourceUrls: List<String>?,
        deviceToken: String?,
    ) = ApiBridge.callSuspend(
        "7005",
        "MMEControllerSuspendable:requestListUpdate",
    ) {
        delegate.requestListUpdate(listName, sourceUrls, deviceToken)
    }

    override suspend fun requestListVersion(deviceToken: String?) = ApiBridge.callSuspend(
        "7004",
        "MMEControllerSuspendable:requestListVersion",
    ) {
        delegate.requestListVersion(deviceToken)
    }

    override suspend fun sendCustomLog(
        deviceToken: String?,
        securityMessages: Map<String, String>?,
        destinationUrl: String?,
        postParameters: Map<String, String>?,
        eventType: MMEConstants.MLEventType?,
    ) = ApiBridge.callSuspend(
        "7003",
        "MMEControllerSuspendable:sendCustomLog",
    ) {
        delegate.sendCustomLog(deviceToken, securityMessages, destinationUrl, postParameters)
    }

    override suspend fun sendCustomerResponse(
        destination: String?,
        message: InAuthenticateMessage?,
        responseMessage: String?,
        requestId: String?,
        callback: String?,
    ) = ApiBridge.callSuspend(
        "3001",
        "MMEControllerSuspendable:sendCustomerResponse",
    ) {
        delegate.sendCustomerResponse(destination, message, responseMessage, requestId, callback)
    }

    override suspend fun sendLogs(
        destinationUrl: String?,
        securityMessages: List<String>?,
        setupInfo: Map<String, String>?,
        inSession: String?,
        eventType: Map<String, String>?,
        type: MMEConstants.MLEventType?,
    ) = ApiBridge.callSuspend(
        "7002",
        "MMEControllerSuspendable:sendLogs",
    ) {
        // Same positional rule as initiate. Three map or list parameters sit next to each other,
        // and swapping two of the same type would still compile.
        delegate.sendLogs(
            destinationUrl,
            securityMessages,
            setupInfo,
            inSession,
            eventType,
            type,
        )
    }

    override suspend fun unregister(
        id: String?,
    ) {
        ApiBridge.callSuspend(
            "7001", "MMEControllerSuspendable:unregister",
        ) {
            delegate.unregister(id)
        }
    }

    override suspend fun updateDeviceToken(
        origCertificate: String?,
        signatureMessage: String?,
    ) {
        ApiBridge.callSuspend(
            "3008", "MMEControllerSuspendable:updateDeviceToken",
        ) {
            delegate.updateDeviceToken(origCertificate, signatureMessage)
        }
    }

    override suspend fun whiteBoxCreateItem(
        securityMessage: String?,
        metadata: ByteArray?,
        nameValuePairs: Array<out WhiteboxPolicy>?,
    ) {
        ApiBridge.callSuspend(
            "7011", "MMEControllerSuspendable:whiteBoxCreateItem",
        ) {
            delegate.whiteBoxCreateItem(securityMessage, metadata, nameValuePairs)
        }
    }

    override suspend fun whiteBoxDestroyItem(
        key: String?,
        nameValuePairs: Array<out WhiteboxPolicy>?,
    ) {
        ApiBridge.callSuspend(
            "7014", "MMEControllerSuspendable:whiteBoxDestroyItem",
        ) {
            delegate.whiteBoxDestroyItem(key, nameValuePairs)
        }
    }

    override suspend fun whiteBoxReadItem(
        key: String?,
        nameValuePairs: Array<out WhiteboxPolicy>?,
    ) = ApiBridge.callSuspend(
        "7012",
        "MMEControllerSuspendable:whiteBoxReadItem",
    ) {
        delegate.whiteBoxReadItem(key, nameValuePairs)
    }

    override suspend fun whiteBoxUpdateItem(
        keyAlias: String?,
        dataToSign: ByteArray?,
        nameValuePairs: Array<out WhiteboxPolicy>?,
    ) {
        ApiBridge.callSuspend(
            "7013", "MMEControllerSuspendable:whiteBoxUpdateItem",
        ) {
            delegate.whiteBoxUpdateItem(keyAlias, dataToSign, nameValuePairs)
        }
    }
}
