package com.belnevio.sse.models

/** The local risk models of a server answer. */
data class Models(
    val models: List<MLModel> = emptyList()
)
