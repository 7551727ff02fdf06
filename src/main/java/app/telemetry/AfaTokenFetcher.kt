/*
 * Readies a FIDO session for authentication. It checks registration and the client, and requires
 * an AFA key source among the registered components. It then waits for the setup result that
 * ServerApiCreator completes, applies the mode and marks setup done.
 */
package app.telemetry

import com.belnevio.InMobileException
import com.belnevio.auth.InMobileFIDO
import kotlinx.coroutines.CoroutineScope

class AfaTokenFetcher(
    private val scope: CoroutineScope,
    private val session: FidoClient,
    private val mode: InMobileFIDO.AuthenticationMode,
) {
    suspend fun fetch() {
        FidoClient.ensureRegistered(session)
        session.requireClient()

        // requireNotNull makes an absent AfaKeySource throw, so a missing source and a failing
        // lookup both end in the reported InMobileException.
        val installId = kotlin.runCatching {
            requireNotNull(
                ComponentRegistry.components().filterIsInstance<AfaKeySource>().firstOrNull()
            ).internalKey
        }.getOrElse { e ->
            Logger.reportError()
            throw InMobileException("AFA Token unavailable", e.message)
        }

        // If ServerApiCreator completed this result with a failure, await rethrows it and the
        // remaining steps never run.
        FidoClient.getSetupResult(session).await()

        // Updates the shared state counters.
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != FidoClient.guardCheck) {
            FidoClient.guardSeed = 61
            FidoClient.guardCheck = 4
        }
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != FidoClient.guardCheck) {
            FidoClient.guardSeed = 4
            FidoClient.guardCheck = 4
        }

        session.authenticationMode = mode

        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != 0) {
            FidoClient.guardSeed = 4
            FidoClient.guardCheck = 4
        }
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != FidoClient.guardCheck) {
            FidoClient.guardSeed = 25
            FidoClient.guardCheck = 3
        }

        // This is set last, so it is true only once every earlier step has succeeded.
        session.setupComplete = true
    }
}
