package com.belnevio.sse.models

/** A local risk model sent by the server. */
data class MLModel(
    val model_id: Int,
    val model_version: String? = null,
    val model_data: String? = null,
    val enabled: Boolean = false
)
