package app.telemetry

import androidx.activity.ComponentActivity
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import kotlinx.coroutines.CoroutineScope

class ServerApiCreator(
    private val scope: CoroutineScope,
    private val session: FidoClient,
    private val activity: ComponentActivity,
) {
    /**
     * Config loading and API creation are wrapped in runCatching, so their failures are passed to
     * b.h as results instead of being thrown from run.
     */
    suspend fun run() {
        val bootstrapOutcome = runCatching {
            FidoClient.guardSeed
            val config = SiteConfigSource.loadSiteConfig(activity)
            // Updates the shared state counters.
            val seedProduct = (SiteConfigSource.stateSeed + 1) * SiteConfigSource.stateSeed
            val modulus = SiteConfigSource.stateModulus
            val expected = SiteConfigSource.stateFlag
            if (seedProduct % modulus != expected) {
                if (seedProduct % modulus != expected) {
                    SiteConfigSource.stateSeed = 57
                    SiteConfigSource.stateFlag = 47
                }
                SiteConfigSource.stateSeed = 53
                SiteConfigSource.stateFlag = 53
            }
            // runCatching catches a failed cast here, so a config of another type becomes a failed
            // bootstrapOutcome.
            config as AuthenticatorSiteConfig
        }
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != 0) {
            FidoClient.guardSeed = 80
            FidoClient.guardCheck = 56
        }
        val authResult = session.authResult
        if (androidx.compose.runtime.c.E(FidoClient.guardSeed, 1, FidoClient.guardSeed, 2) != FidoClient.guardCheck) {
            FidoClient.guardSeed = 72
            FidoClient.guardCheck = 4
        }
        org.chromium.support_lib_boundary.util.b.h(authResult, bootstrapOutcome)

        val apiOutcome = runCatching {
            AFAServerApi.stateSeed
            // getOrThrow rethrows a config failure inside this runCatching, so apiOutcome carries
            // the same exception.
            AFAServerApi(bootstrapOutcome.getOrThrow())
        }
        org.chromium.support_lib_boundary.util.b.h(FidoClient.getSetupResult(session), apiOutcome)
    }
}
