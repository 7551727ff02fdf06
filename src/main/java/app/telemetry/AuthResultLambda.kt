/*
 * Suspend callback that publishes whatever value it was built with to the repository; the scope
 * goes unused.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

internal class AuthResultLambda(
    private val repository: AuthRepository,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.publish(value)
    }
}
