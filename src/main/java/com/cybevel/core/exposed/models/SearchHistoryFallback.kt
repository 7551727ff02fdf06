/*
 * Returns an empty list whatever list it is given, and ignores its argument.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

@Suppress("UNUSED_PARAMETER")
internal suspend fun CatalogRepository.searchHistoryFallback(list: List<String>): List<String> = emptyList()
