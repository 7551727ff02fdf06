/*
 * Suspend callback that publishes the fixed SUCCESS result to the repository and ignores its
 * scope.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

internal class AuthSuccessLambda(
    private val repository: AuthRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.publish("SUCCESS")
    }
}
