package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Orders
import com.cybevel.core.extensions.processResult

internal suspend fun ClientRepository.requestOrders(): Orders {
    val headers = requestFactory.headers()
    // No filters are sent; the service always receives an empty parameter map.
    val params = emptyMap<String, Any>()
    val response = clientService.getOrders(headers = headers, params = params)
    return response.processResult(null)
}
