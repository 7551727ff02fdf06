package com.belnevio.auth.api

import kotlinx.serialization.Serializable

/** An answer of the AFA server; its "type" tells the kind. */
@Serializable
sealed interface AFAResponse
