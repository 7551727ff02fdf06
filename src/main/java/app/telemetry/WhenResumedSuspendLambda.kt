package app.telemetry

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

class WhenResumedSuspendLambda(val controller: FidoAuthController, val block: () -> Unit) : suspend (CoroutineScope) -> Unit {

	// Runs the block once the lifecycle is resumed; failures are swallowed.
	override suspend fun invoke(scope: CoroutineScope) {
		// runCatching also catches CancellationException, so cancellation while waiting for
		// resumed is swallowed.
		runCatching {
			controller.lifecycle.withResumed {
				block()
			}
		}
	}

}
