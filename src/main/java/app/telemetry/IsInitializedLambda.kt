package app.telemetry

import com.belnevio.InMobileException

// An SDK that is not initialized yet is reported as false instead of an error.
suspend fun isInitializedLambda(sdk: SuspendableBridge): Boolean {
    return try {
        sdk.api.stateManager.isInitialized()
    } catch (e: InMobileException) {
        // Any other InMobileException message is rethrown to the caller.
        if (e.message == "SDK_NOT_INITIALIZED") false else throw e
    }
}
