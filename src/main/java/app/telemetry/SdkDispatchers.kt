package app.telemetry

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Context the SDK's public calls are launched on. */
object SdkDispatchers {
    @JvmField
    val context: CoroutineContext = Dispatchers.Default
}
