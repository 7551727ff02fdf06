/*
 * Changes the account password by posting a string map. Map<String, String> needs no
 * @JvmSuppressWildcards because String is final, so Kotlin emits no wildcard.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SubscriptionService {

    @POST("${PATH}password")
    suspend fun changePassword(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, String>
    ): Response<Any>

    companion object {
        const val PATH = "subscription.svc/"
    }

}
