/*
 * Filters pendingSales by ids; null ids keeps all, and null pendingSales yields null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private fun CatalogRepository.pendingSalesByIds(ids: List<Long>?): List<Sale>? =
    pendingSales?.filter { ids == null || ids.contains(it.id) }
