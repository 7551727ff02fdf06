package com.zalvirex.showroom.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every shop call for JSON, the only body the Moshi converter reads, unless the request
 * names its own Accept header.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
