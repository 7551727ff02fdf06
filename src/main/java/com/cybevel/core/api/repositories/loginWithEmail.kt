package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.extensions.processResult

internal suspend fun ClientRepository.loginWithEmail(email: String, password: String): Connect {
    val data = mutableMapOf(
        "connect" to mapOf("login" to email, "password" to password)
    )
    val headers = requestFactory.headers()
    val response = clientService.login(headers = headers, fields = data)
    // The processed response is returned as the Connect.
    return response.processResult(null)
}
