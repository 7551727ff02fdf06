/*
 * Posts a typed user-activity request for one datamart whose Int id becomes a path segment. With
 * API_URL as the base, datamart 1234 posts to API_URL followed by 1234/user_activities, and header
 * values are sent through toString.
 */
package com.cybevel.core.api.services

import com.cybevel.core.local.models.tracking.MediarithmicsRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface MediarithmicsService {

    @POST("{datamart}/user_activities")
    suspend fun sendUserActivities(
            @Path("datamart") datamart: Int,
            @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
            @Body body: MediarithmicsRequest
    )

    companion object {
        const val API_URL = "https://api.mediarithmics.com/v1/datamarts/"
    }

}
