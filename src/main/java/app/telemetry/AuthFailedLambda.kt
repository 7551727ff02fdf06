/*
 * Suspend callback that publishes the fixed AUTHENTICATION_FAILED result to the repository and
 * ignores its scope.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

internal class AuthFailedLambda(
    private val repository: AuthRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.publish("AUTHENTICATION_FAILED")
    }
}
