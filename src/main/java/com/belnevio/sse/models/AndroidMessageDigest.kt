/*
 * Gson-mapped package entry: missing name or version_code stay null, and missing digests become an
 * empty list.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class AndroidMessageDigest(
    val name : String? = null,
    @SerializedName("version_code")
    val versionCode : String? = null,
    val digests : List<String> = emptyList(),
)
