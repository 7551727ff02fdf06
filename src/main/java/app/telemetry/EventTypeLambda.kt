package app.telemetry

import com.belnevio.MMEConstants
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda to provide ml scoring log event creator.
 */
internal class EventTypeLambda(private val eventType: MMEConstants.MLEventType) : suspend (CoroutineScope) -> Any? {
    /**
     * The coroutine scope is unused; only the captured event type matters here.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = MlScoringLogs.createScoringLog(eventType)
}
