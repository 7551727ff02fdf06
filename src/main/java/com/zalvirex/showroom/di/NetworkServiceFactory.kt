/*
 * Builds the app's HTTP stack one piece per providerId, taking each piece's input from the object
 * the wrapped provider yields. Id 14 creates the OkHttpClient from the application, and id 16
 * wraps a client in an unbuilt Retrofit.Builder. Ids 5, 7, 9, 12, 17 and 21 finish a builder into
 * a Retrofit with a host-specific base URL, and id 15 returns an AppRequestFactory. All other ids
 * turn a Retrofit into a service interface. Every branch casts provider.get() to the type it
 * expects, so an instance wired to a provider of another type throws ClassCastException.
 */
package com.zalvirex.showroom.di

import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.utils.AppRequestFactory
import com.cybevel.core.api.services.CartService
import com.cybevel.core.api.services.CatalogService
import com.cybevel.core.api.services.ClientService
import com.cybevel.core.api.services.CmsService
import com.cybevel.core.api.services.DocumentService
import com.cybevel.core.api.services.EarlyBirdsService
import com.cybevel.core.api.services.GTMService
import com.cybevel.core.api.services.GeoService
import com.cybevel.core.api.services.MarketplaceService
import com.cybevel.core.api.services.MediarithmicsService
import com.cybevel.core.api.services.SettingsService
import com.cybevel.core.api.services.StatsService
import com.cybevel.core.api.services.SubscriptionService
import com.cybevel.core.api.services.WapsService
import com.squareup.moshi.E
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

// providerId selects which network dependency this provider builds.
class NetworkServiceFactory(
    val module: ApiModuleHolder,
    val provider: Provider<*>,
    val providerId: Int
) : Provider<Any?> {
    // The host URIs are lateinit and must be set before a Retrofit instance is built for them.
    fun buildRetrofit(): Retrofit {
        // baseUrl changes this builder object itself, and build() throws IllegalStateException
        // when no URL is set. Here a URL is always set before build, unless the host lookup below
        // throws first.
        val builder = provider.get() as Retrofit.Builder
        builder.baseUrl(
            when (providerId) {
                7 -> (com.bumptech.glide.e.c_3
                    ?: throw UninitializedPropertyAccessException("lateinit property GEO has not been initialized")).toString()
                9 -> (com.bumptech.glide.e.d
                    ?: throw UninitializedPropertyAccessException("lateinit property GTM has not been initialized")).toString()
                17 -> (com.bumptech.glide.e.a_3
                    ?: throw UninitializedPropertyAccessException("lateinit property BASE has not been initialized")).toString()
                // A non-blank storeServer has every trailing slash stripped before the path is
                // appended, so "srv/" and "srv//" both give "srv/attraqt/". An empty or
                // whitespace-only value falls back to the fixed URL.
                5 -> MobileApplication.storeServer.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/attraqt/" }
                    ?: "https://collect-eu.attraqt.io"
                // Same rule as id 5 but with the datamarts path, so "srv/" becomes
                // "srv/v1/datamarts/".
                12 -> MobileApplication.storeServer.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/v1/datamarts/" }
                    ?: "https://api.mediarithmics.com/v1/datamarts/"
                else -> (com.bumptech.glide.e.b
                    ?: throw UninitializedPropertyAccessException("lateinit property WAPS has not been initialized")).toString()
            }
        )
        return builder.build()
    }

    override fun get(): Any {
        when (providerId) {
            0 -> {
                // Retrofit.create returns a proxy implementing the interface, and its calls go
                // through that Retrofit's base URL, client and converters. Every service id below
                // follows the same pattern.
                val service = (provider.get() as Retrofit).create(CartService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            1 -> {
                val service = (provider.get() as Retrofit).create(CatalogService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            2 -> {
                val service = (provider.get() as Retrofit).create(ClientService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            3 -> {
                val service = (provider.get() as Retrofit).create(CmsService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            4 -> {
                val service = (provider.get() as Retrofit).create(DocumentService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            // The Retrofit-producing ids all defer to buildRetrofit, so for them the wrapped
            // provider must yield a Retrofit.Builder rather than a Retrofit.
            5 -> return buildRetrofit()
            6 -> {
                val service = (provider.get() as Retrofit).create(EarlyBirdsService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            7 -> return buildRetrofit()
            8 -> {
                val service = (provider.get() as Retrofit).create(GeoService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            9 -> return buildRetrofit()
            10 -> {
                val service = (provider.get() as Retrofit).create(GTMService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            11 -> {
                val service = (provider.get() as Retrofit).create(MarketplaceService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            12 -> return buildRetrofit()
            13 -> {
                val service = (provider.get() as Retrofit).create(
                    MediarithmicsService::class.java
                )
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            14 -> {
                val application = provider.get() as MobileApplication
                val builder = OkHttpClient.Builder()
                // Connect, write and read each wait at most 10 seconds.
                val timeOut = 10L
                val timeUnit = TimeUnit.SECONDS
                builder.connectTimeout(timeOut, timeUnit)
                builder.writeTimeout(timeOut, timeUnit)
                builder.readTimeout(timeOut, timeUnit)
                // Responses are cached in the app's cache directory, up to 5 * 1024 * 1024 =
                // 5,242,880 bytes.
                builder.cache(
                    Cache(
                        application.cacheDir,
                        5L * 1024L * 1024L
                    )
                )
                // OkHttp runs application interceptors in the order they are added, so
                // HeaderInterceptor handles each request before ModuleInterceptor, which receives
                // this factory's module.
                builder.addInterceptor(HeaderInterceptor())
                builder.addInterceptor(ModuleInterceptor(module))
                var client = builder.build()
                // Rebuild the client without the first logging interceptor found
                for (interceptor in client.interceptors) {
                    if (interceptor is HttpLoggingInterceptor) {
                        val builder2 = client.newBuilder()
                        // A built client's interceptor list cannot be changed, so removal goes
                        // through newBuilder, which keeps the timeouts, cache and other
                        // interceptors. The break ends the loop over the old client's list once
                        // the client has been replaced.
                        builder2.interceptors().remove(interceptor)
                        client = builder2.build()
                        break
                    }
                }
                org.chromium.support_lib_boundary.util.b.g(client)
                return client
            }
            15 -> return AppRequestFactory(provider.get() as MobileApplication)
            16 -> {
                val client = provider.get() as OkHttpClient
                // The builder gets the client and a converter factory but no base URL, so calling
                // build() on it throws until a URL is set, as buildRetrofit does.
                val builder = Retrofit.Builder()
                builder.client(client)
                builder.addConverterFactory(
                    retrofit2.converter.moshi.a(
                        E(
                            com.google.android.exoplayer2.extractor.ts.g(2)
                        )
                    )
                )
                return builder
            }
            17 -> return buildRetrofit()
            18 -> {
                val service = (provider.get() as Retrofit).create(SettingsService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            19 -> {
                val service = (provider.get() as Retrofit).create(
                    StatsService::class.java
                )
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            20 -> {
                val service = (provider.get() as Retrofit).create(SubscriptionService::class.java)
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
            21 -> return buildRetrofit()
            else -> {
                val service = (provider.get() as Retrofit).create(
                    WapsService::class.java
                )
                org.chromium.support_lib_boundary.util.b.g(service)
                return service
            }
        }
    }
}
