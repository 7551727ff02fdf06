package com.belnevio.auth.api

import kotlinx.serialization.Serializable

/** A request to the AFA server; each kind is written with its serial name as "type". */
@Serializable
sealed interface AFARequest
