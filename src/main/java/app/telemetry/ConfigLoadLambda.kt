/*
 * Turns two app assets into a ServerConfig after checking the required values. Any exception
 * raised along the way, including these checks, reaches the caller only as an
 * InvalidConfigException that carries the original exception's text.
 */
package app.telemetry

import com.belnevio.InvalidConfigException
import java.util.Properties

// Reads the SDK settings from inmobile.properties and the server keys file from assets.
internal class ConfigLoadLambda(private val tracker: EventTracker) {
    suspend operator fun invoke(): ServerConfig {
        try {
            val props = Properties()
            props.load(EventTracker.getContext(tracker).assets.open("inmobile.properties"))

            // Double quotes are removed wherever they appear, so a quoted value such as "abc"
            // becomes abc. A missing key stays null.
            val registerUrl = props.getProperty("registerUrl")?.replace("\"", "")
            val logUrl = props.getProperty("logUrl")?.replace("\"", "")
            val accountGuid = props.getProperty("accountGuid")?.replace("\"", "")
            val applicationId = props.getProperty("applicationId")?.replace("\"", "")
            val messageKeysFilename = props.getProperty("serverKeysMessage")?.replace("\"", "")

            // applicationId is never checked, so it may reach ServerConfig as null or blank.
            if (registerUrl.isNullOrBlank()) throw IllegalArgumentException("registerUrl is null or empty")
            if (logUrl.isNullOrBlank()) throw IllegalArgumentException("logUrl is null or empty")
            if (accountGuid.isNullOrBlank()) throw IllegalArgumentException("accountGuid is null or empty")
            if (messageKeysFilename.isNullOrBlank()) throw IllegalArgumentException("serverKeysMessage is null or empty")

            val messageKeys = EventTracker.getContext(tracker).assets.open(messageKeysFilename).readBytes()
            // An empty keys asset also counts as a failure, and the catch below wraps it like the
            // other errors.
            if (messageKeys.isEmpty()) throw Exception("Failed to load serverKeysMessage")

            return ServerConfig(messageKeys,
                accountGuid,
                applicationId,
                registerUrl,
                logUrl)
        } catch (e: Exception) {
            throw InvalidConfigException(
                "MME_WRAPPER_EXCEPTION",
                "Failed to load inmobile properties, $e"
            )
        }
    }
}
