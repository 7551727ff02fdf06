package com.bumptech.glide

import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.Status
import com.cybevel.core.extensions.processResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException

/** Base class of the repositories: unwraps the server envelope and runs network calls. */
open class d {

    /** Runs a network call; a failure (no connection, unreadable reply) gives null. */
    suspend fun <T> safeCall(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    suspend fun <T> processResult(response: Response<T>, getError: ((Status) -> SRPError)? = null): T =
        response.processResult(getError)

    /** Moshi adapter lookup of the generated adapters; the telemetry SDK's log calls (tag InMobile) and its required-setting read. */
    companion object {
        private const val TAG = "InMobile"

        /** Moshi adapter for a field of the generated adapters, as com.bumptech.glide.c.b. */
        @JvmStatic
        fun <T> a(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> = c.b(moshi, type, fieldName, message)

        @JvmStatic
        fun L(error: Throwable) { android.util.Log.w(TAG, error) }

        @JvmStatic
        fun I(error: Throwable) { android.util.Log.i(TAG, error.toString()) }

        @JvmStatic
        fun K(logger: Any?, message: () -> Any?) { android.util.Log.d(TAG, message().toString()) }

        @JvmStatic
        fun J(logger: Any?, message: () -> Any?) { android.util.Log.w(TAG, message().toString()) }

        @JvmStatic
        fun N(logger: Any?, error: Throwable, message: () -> Any?) { android.util.Log.e(TAG, message().toString(), error) }

        @JvmStatic
        fun E(properties: java.util.Properties, key: String): String =
            requireNotNull(properties.getProperty(key)?.replace("\"", "")?.takeIf { it.isNotBlank() }) { "$key is null or empty" }
    }
}
