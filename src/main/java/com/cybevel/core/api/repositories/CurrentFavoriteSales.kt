/*
 * Returns the sales list currently held in salesState, which may be null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private fun CatalogRepository.currentFavoriteSales(): List<Sale>? = salesState.value
