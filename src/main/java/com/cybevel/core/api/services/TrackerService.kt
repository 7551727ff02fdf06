/*
 * Posts a map to a path named by trackerKey. The leading slash drops any base URL path, and the
 * key is URL-encoded.
 */
package com.cybevel.core.api.services

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackerService {

    @POST("/{trackerKey}")
    suspend fun track(
        @Path("trackerKey") trackerKey: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>): Any
}
