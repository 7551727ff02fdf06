/*
 * Publishes a mutable copy of the given sales to salesState through setValueInBackground.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.extensions.setValueInBackground

private suspend fun CatalogRepository.updateFavoriteSalesState(sales: List<Sale>) {
    salesState.setValueInBackground(sales.toMutableList())
}
