/*
 * Requests the terms from clientService with headers from requestFactory and returns the unwrapped
 * result.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.unwrap

internal suspend fun ClientRepository.fetchTerms(): Any? {
    return requestFactory
        .headers()
        .let { headers ->
            clientService.terms(headers).unwrap(null)
        }
}
