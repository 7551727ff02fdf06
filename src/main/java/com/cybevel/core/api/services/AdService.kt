/*
 * Retrofit suspend calls for ads: one fetches a page's media as Response<Waps>, and two post
 * display and click events and return nothing.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.Waps
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AdService {

    @POST("getmediasforpagev2")
    suspend fun getMediasForPage(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<Waps>

    @POST("logdisplay2")
    suspend fun logDisplay(
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    )

    @POST("logclick2")
    suspend fun logClick(
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    )
}
