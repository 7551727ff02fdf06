/*
 * Intercepts each OkHttp call, rebuilds the request URL through its builder, and proceeds with a
 * copied request that carries that URL.
 */
package app.telemetry

import okhttp3.Interceptor
import okhttp3.Response

internal class UrlRebuildInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val rebuilt = chain.request()
            .url
            .newBuilder()
            .build()

        val request = chain.request()
            .newBuilder()
            .url(rebuilt)
            .build()

        return chain.proceed(request)
    }
}
