/*
 * Overwrites the repository's cached brands with the given brands.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Brands

private fun ClientRepository.updateBrandsCache(brands: Brands) {
    cachedBrands = brands
}
