/*
 * Starts FIDO authentication and registration outcome callbacks inside the coroutine scope of the
 * given lifecycle, so the work is cancelled when that lifecycle is destroyed. Each public method
 * wraps its arguments and this controller in a callback object, and launchInScope runs it.
 */
package app.telemetry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.belnevio.auth.InMobileFIDO
import com.belnevio.auth.InMobileFidoClientException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FidoAuthController(
    val lifecycle: Lifecycle,
    val listener: InMobileFIDO.Callback
) {
    private val scope = lifecycle.coroutineScope

    fun launchAuthentication(username: String, userAccountId: ByteArray) {
        launchInScope(AuthenticationSuccessCallback(this, userAccountId, username))
    }

    fun launchRegistration(username: String, userAccountId: ByteArray) {
        launchInScope(RegistrationSuccessCallback(this, userAccountId, username))
    }

    /**
     * Launches a block of code in the coroutine scope of [lifecycle].
     */
    private fun launchInScope(block: () -> Unit) {
        // The launch returns at once, and the block then runs on Dispatchers.Default, off the main
        // thread.
        scope.launch(block = {
            withContext(Dispatchers.Default) { block() }
        })
    }

    fun onError(exception: InMobileFidoClientException) {
        launchInScope(AuthenticationFailureCallback(this, exception))
    }

    fun notifyFailure(exception: InMobileFidoClientException) {
        launchInScope(RegistrationFailureCallback(this, exception))
    }
}
