package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.CmsData
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.extensions.resultFlow
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/** CMS pages. */
interface CmsService {

    @GET("${PATH}getCms")
    suspend fun getCms(@HeaderMap headers: Map<String, String>, @Query("pagetype") pageType: Int): Response<CmsData>

    companion object {
        const val PATH = "cms.svc/"
    }
}

suspend fun CmsService.getCms(cmsId: Long, request: Request): Flow<Result<CmsData>> =
    resultFlow { getCms(request.headers, cmsId.toInt()) }
