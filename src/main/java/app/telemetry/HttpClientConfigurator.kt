package app.telemetry

import okhttp3.OkHttpClient

/**
 * Abstract with a static hook, so it is never instantiated.
 */
abstract class HttpClientConfigurator {
    companion object {
        @JvmStatic
        fun configure(builder: OkHttpClient.Builder) {
            // No additional client configuration is applied
        }
    }
}
