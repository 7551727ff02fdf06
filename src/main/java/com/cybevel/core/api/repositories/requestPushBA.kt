package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.PushAdvantage
import com.cybevel.core.extensions.processResult

/**
 * A key missing from queryParams still appears in params with a null value; for example a map
 * holding only t gives baid set and the other five null.
 */
internal suspend fun ClientRepository.requestPushBA(queryParams: Map<String, String?>): PushAdvantage {
    val headers = requestFactory.headers()

    // Maps the short query keys onto the parameter names expected by the service
    val params = mapOf(
        "baid" to queryParams["t"],
        "hex1" to queryParams["hex1"],
        "hex2" to queryParams["hex2"],
        "email" to queryParams["u"],
        "cleconnexion" to queryParams["p"],
        "validite" to queryParams["j"]
    )

    val response = clientService.pushBA(headers = headers, params = params)
    return response.processResult(null)
}
