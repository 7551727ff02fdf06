/*
 * Bridges SDK calls to suspend blocks. initialize rejects a missing context before handing it to
 * UbaInitializer. The call helpers run a block through callSuspend in one of two ways: in a new
 * coroutine that reports to a callback, or by blocking the calling thread. Every failure leaves as
 * an InMobileException tagged with the method code through wrapException, which logs other errors
 * before wrapping them.
 */
package app.telemetry

import android.content.Context
import com.belnevio.InMobileCallback
import com.belnevio.InMobileException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEWrapperCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object ApiBridge {
    @JvmStatic
    fun initialize(context: Context?) {
        // A null context fails at once with an InvalidParameterException and never reaches
        // UbaInitializer.
        if (context == null)
            throw InvalidParameterException("MISSING_PARAMETER : APP", "Context is null during initialize")
        UbaInitializer.initialize(context)
    }

    @JvmStatic
    fun CoroutineScope.launchCall(
        methodCode: String,
        apiStatsId: String,
        callback: InMobileCallback<Any?>,
        block: suspend () -> Any
    ) {
        // The callback gets either a value with a null error or a null value with the error.
        // callSuspend has already wrapped failures, so wrapException here passes the
        // InMobileException through and only sets the method code again.
        this.launch(SdkDispatchers.context) {
            runCatching { callSuspend<Any?>(methodCode, apiStatsId, block) }
                .onSuccess { callback.onComplete(it, null) }
                .onFailure { callback.onComplete(null, it.wrapException(methodCode)) }
        }
    }
    
    @JvmStatic
    fun CoroutineScope.launchMmeCall(
        methodCode: String,
        apiStatsId: String,
        callback: MMEWrapperCallback,
        block: suspend () -> Any
    ) {
        this.launch(SdkDispatchers.context) {
            // A successful result is passed on as a map when it is one. Any other value arrives as
            // null, still with true as the success flag.
            runCatching { callSuspend<Any?>(methodCode, apiStatsId, block) }
                .onSuccess { callback.onComplete(true, it as? Map<String, Any?>, null) }
                .onFailure { callback.onComplete(false, null, it.wrapException(methodCode)) }
        }
    }
    
    /**
     * Blocks the calling thread until the block finishes and returns its result. A null result
     * makes the !! throw a NullPointerException.
     */
    @JvmStatic
    fun runBlockingCall(
        methodCode: String,
        apiStatsId: String,
        block: suspend () -> Any 
    ) = runBlocking(SdkDispatchers.context) { callSuspend<Any?>(methodCode, apiStatsId, block)!! }
    
    // Runs the block on the default dispatcher; any failure is rethrown as an InMobileException.
    @JvmStatic
    suspend fun <T> callSuspend(
        methodCode: String,
        apiStatsId: String,
        block: suspend () -> Any?
    ): T {
        // Catching around withContext brings a failure of the block, raised on the Default pool,
        // back here as a failed Result so it can be rethrown on the caller's side.
        val result = runCatching {
            withContext(Dispatchers.Default) {
                block()
            }
        }
        result.exceptionOrNull()?.let { throw it.wrapException(methodCode) }
        // T is erased at runtime, so this cast checks nothing. A wrong T fails only where the
        // caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return result.getOrNull() as T

    }

    @JvmStatic
    fun wrapException(methodCode: String, error: Throwable): InMobileException = error.wrapException(methodCode)

    /**
     * An InMobileException is reused as it is, keeping its code and message. Any other Throwable
     * is logged and replaced by an INMOBILE_EXCEPTION whose message falls back to toString() when
     * the original has none. Either way setMethodCode is then called with methodCode.
     */
    @JvmStatic
    fun Throwable.wrapException(methodCode: String): InMobileException =
        when (this) {
            is InMobileException -> this
                
            else -> {
                LogHolder.prepare()
                LogHolder.log()
                InMobileException(
                    "INMOBILE_EXCEPTION",
                    this.message ?: this.toString()
                )
            }
        }.also { it.setMethodCode(methodCode) }

}
