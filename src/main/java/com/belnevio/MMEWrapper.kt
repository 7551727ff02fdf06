package com.belnevio

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.telemetry.ApiBridge.launchMmeCall
import app.telemetry.EventTracker
import app.telemetry.UbaInitializer

object MMEWrapper {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun getInstanceSuspendable(context: Context): MMEWrapperSuspendable {
        val init = UbaInitializer.initialize(context)
        return init.appMinimizeTracker
    }

    /**
     * Rejects a null context with InvalidParameterException before initialization, so every call
     * site past this point has a non-null context.
     */
    internal fun getImpl(context: Context?): EventTracker {
        if (context == null) {
            throw InvalidParameterException(
                "MISSING_PARAMETER : APP", "Context is null during initialize"
            )
        }
        val init = UbaInitializer.initialize(context)
        return init.backgroundWatcher
    }

    /**
     * Initialize
     *
     * @param context android context
     * @param callback callback for this API
     */
    fun start(context: Context?, callback: MMEWrapperCallback) {
        scope.launchMmeCall("9001", "MMEWrapper:start:", callback) {
            // The context check runs inside the launched block, so a null context fails within
            // ApiBridge.launchMmeCall rather than in start.
            val impl = getImpl(context)
            impl.uploadConfig()
            impl.fetchSettings()
        }
    }

    /**
     * SendDeviceData
     *
     * @param context android context
     * @param transactionId transactionId
     * @param disclosureMap disclosures
     * @param callback callback for this API
     */
    fun sendDeviceData(
        context: Context?,
        transactionId: String? = null,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callback: MMEWrapperCallback
    ) {
        scope.launchMmeCall("9000", "MMEWrapper:sendDeviceData:", callback) {
            val impl = getImpl(context)
            impl.uploadConfig()
            impl.fetchSettings()
            // Config upload and settings fetch run before trackEvent, in the same order as start.
            impl.trackEvent(transactionId, disclosureMap)
        }
    }

    /**
     * SendDeviceData
     *
     * @param context android context
     * @param callback callback for this API
     */
    fun sendDeviceData(context: Context?, callback: MMEWrapperCallback) {
        // A call passing only context and callback resolves to this overload, not the defaulted
        // one, so it is reported under "9002".
        scope.launchMmeCall("9002", "MMEWrapper:sendDeviceData:", callback) {
            val impl = getImpl(context)
            impl.uploadConfig()
            impl.fetchSettings()
            impl.trackEvent(null, null)
        }
    }

}
