/*
 * Reads inmobile.properties from the app assets into an AuthenticatorSiteConfig holding the
 * registration URL, the authentication URL and the relying-party domain. Any failure is reported
 * and rethrown.
 */
package app.telemetry

import android.content.Context
import com.belnevio.InvalidConfigException
import com.belnevio.auth.api.AuthenticatorSiteConfig
import java.util.Properties

class SiteConfigLoader(private val context: Context) {

    suspend fun load(): AuthenticatorSiteConfig = runCatching {
        val properties = Properties().apply {
            load(context.assets.open("inmobile.properties"))
        }
        AuthenticatorSiteConfig(
            com.bumptech.glide.d.E(properties, "fido.passkeyRegistrationURL"),
            com.bumptech.glide.d.E(properties, "fido.passkeyAuthenticationURL"),
            com.bumptech.glide.d.E(properties, "fido.relyingPartyDomain")
        )
    }.getOrElse { e ->
        Logger.reportConfigError()
        Logger.reportError()
        // Any failure in the block, including a missing asset, ends here, and only its message
        // text is carried into the new exception.
        throw InvalidConfigException("Error loading config from inmobile.properties: ${e.message}")
    }
}
