/*
 * Loads the site config from the activity's assets and completes the session's client signal with
 * that outcome. It then builds an AFAServerApi from the config to complete the setup result that
 * AfaTokenFetcher.fetch awaits.
 */
package app.telemetry

import kotlinx.coroutines.completeWith

import androidx.activity.ComponentActivity
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import kotlinx.coroutines.CoroutineScope

class ServerApiCreator(
    private val scope: CoroutineScope,
    private val session: FidoClient,
    private val activity: ComponentActivity,
) {
    suspend fun run() {
        // A load failure is captured, not thrown, so both completions below still run and awaiting
        // callers receive the error.
        val bootstrapOutcome = runCatching {
            val config = SiteConfigLoader(activity).load()
            config as AuthenticatorSiteConfig
        }
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != 0) {
            FidoClient.guardSeed = 80
            FidoClient.guardCheck = 56
        }
        val authResult = session.clientSignal
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != FidoClient.guardCheck) {
            FidoClient.guardSeed = 72
            FidoClient.guardCheck = 4
        }
        authResult.completeWith(bootstrapOutcome)

        val apiOutcome = runCatching {
            AFAServerApi.stateSeed
            // getOrThrow rethrows a config failure here, so the setup result fails with the same
            // error.
            AFAServerApi(bootstrapOutcome.getOrThrow())
        }
        FidoClient.getSetupResult(session).completeWith(apiOutcome)
    }
}
