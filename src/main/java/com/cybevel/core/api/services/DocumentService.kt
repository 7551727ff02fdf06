/*
 * Uploads a document as multipart form data and returns its Guid, and streams a download from any
 * URL.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.Guid
import com.cybevel.core.exposed.models.Response
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DocumentService {

    @Multipart
    @POST("${PATH}sendDocument")
    suspend fun sendDocument(
        @HeaderMap header: Map<String, String>,
        @Part body: List<MultipartBody.Part>
    ): Response<Guid>

    @Streaming
    @GET
    suspend fun downloadDocument(@Url url: String): ResponseBody

    companion object {
        const val PATH = "document.svc/"
    }

}
