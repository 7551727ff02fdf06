/*
 * Sends the cached brands to updateBrands and returns the unwrapped response.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.unwrap

internal suspend fun ClientRepository.fetchUpdateBrands(): Any? {
    val body = mutableMapOf<String, Any?>().apply {
        put("brandlist", cachedBrands?.brands)
        // With no cached brands, brandlist is sent as null and nb is left out.
        cachedBrands?.let { put("nb", it.numberBrandVisible) }
    }

    return requestFactory
        .headers()
        .let { headers ->
            clientService.updateBrands(headers = headers, body = body).unwrap(null)
        }
}
