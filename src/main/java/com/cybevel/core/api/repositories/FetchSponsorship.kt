/*
 * Builds request headers, sends the invitations list under the invitations key to
 * clientService.sponsorship, and returns the unwrapped response.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.unwrap

internal suspend fun ClientRepository.fetchSponsorship(invitations: List<String>): Any? {
    return requestFactory
        .headers()
        .let { headers ->
            clientService.sponsorship(
                headers = headers,
                body = mapOf("invitations" to invitations)
            ).unwrap(null)
        }
}
