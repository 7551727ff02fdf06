package com.cybevel.core.api.repositories

import com.google.android.exoplayer2.extractor.ts.p
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.extensions.processResult

internal suspend fun ClientRepository.loginWithStoredProvider(): Connect {
    val headers = requestFactory.headers()

    val providerType = p.M(
        "PREF_AUTHENTICATION_LAST_PROVIDER_TYPE",
        null
    )
    val providerToken = p.M(
        "PREF_AUTHENTICATION_LAST_PROVIDER_TOKEN",
        null
    )

    // The two fetched values, in type-then-token order, become the login request fields.
    val data = buildTokenMap(providerType, providerToken)

    val response = clientService.login(headers = headers, fields = data)
    // The processed response is returned as the new Connect.
    return response.processResult(null)
}
