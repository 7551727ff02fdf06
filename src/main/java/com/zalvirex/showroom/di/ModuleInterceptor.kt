package com.zalvirex.showroom.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The network module's own interceptor, added after HeaderInterceptor; it hands each call on
 * unchanged.
 */
class ModuleInterceptor(val module: ApiModuleHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
