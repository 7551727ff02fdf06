package app.telemetry

import com.belnevio.InMobileFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends a payload to a server URL and returns the server's answer. */
interface PayloadSender {
    fun upload(serverUrl: String, payload: ByteArray): ByteArray

    fun sendPayload(serverUrl: String, payload: ByteArray): ByteArray = upload(serverUrl, payload)
}

/** Posts payloads as a multipart form (one "data" part) over OkHttp. */
class MultipartUploader(private val scope: CoroutineScope) : PayloadSender {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(UrlRebuildInterceptor()).also { HttpClientConfigurator.configure(it) }.build()
    }

    override fun upload(serverUrl: String, payload: ByteArray): ByteArray {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data", "data", payload.toRequestBody("application/octet-stream".toMediaType()))
            .build()
        client.newCall(Request.Builder().url(serverUrl).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw InMobileFailedException("NETWORK_ERROR", "The server answered ${response.code}")
            }
            return response.body?.bytes() ?: ByteArray(0)
        }
    }

    suspend fun uploadSuspend(serverUrl: String, payload: ByteArray): ByteArray =
        withContext(Dispatchers.IO) { upload(serverUrl, payload) }
}
