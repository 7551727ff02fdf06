/*
 * Overwrites the repository's sponsors field, which sponsorsGetter later returns.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sponsors

internal suspend fun ClientRepository.storeSponsors(sponsors: Sponsors) {
    this.sponsors = sponsors
}
