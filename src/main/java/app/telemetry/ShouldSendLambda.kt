/*
 * Runs the scoring engine sync with the given flag and returns its result.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda to provide signature result.
 */
internal class ShouldSendLambda(private val shouldSend: Boolean) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = MLScoringEngine.sync(shouldSend)
}
