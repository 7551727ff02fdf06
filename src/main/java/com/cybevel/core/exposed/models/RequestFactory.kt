package com.cybevel.core.exposed.models

/**
 * Builds the headers every call sends; the app implements it.
 */
interface RequestFactory {
    fun request(): Request

    fun headers(): Map<String, String> = request().headers

    fun retrofitBuilder(): Request = request()

    fun authenticatedRetrofitBuilder(): Request = request()
}
