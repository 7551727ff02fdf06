package app.telemetry

import android.content.Context
import com.belnevio.MMEConstants

/**
 * The wrapper's jobs: reads the SDK settings (inmobile.properties), registers the device with the
 * configured server and sends the device data to it.
 */
class EventTracker(private val context: Context, private val client: ApiClient) {
    private var config: ServerConfig? = null

    /** Loads the settings once; later calls reuse them. */
    suspend fun uploadConfig(): ServerConfig = config ?: loadProperties().also { config = it }

    suspend fun loadProperties(): ServerConfig = ConfigLoadLambda(this)()

    /** Registers the device with the server named by registerUrl and returns the server's versions. */
    suspend fun fetchSettings(): Map<String, Any> {
        val settings = uploadConfig()
        return client.initiate(
            accountGUID = settings.accountGuid,
            advertisingID = null,
            applicationID = settings.deviceId,
            customMap = null,
            deviceToken = null,
            serverKeysMessage = settings.serverKeysMessage,
            serverUrl = settings.registerUrl,
        )
    }

    /** Collects the device logs and sends them to the server named by logUrl. */
    suspend fun trackEvent(
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
    ): Map<String, Any> {
        val settings = uploadConfig()
        return client.sendLogs(settings.logUrl, null, null, transactionId, disclosureMap, null)
    }

    companion object {
        @JvmField
        var guardE = 0
        @JvmField
        var guardD = 0

        @JvmStatic
        fun getContext(tracker: EventTracker): Context = tracker.context
    }
}
