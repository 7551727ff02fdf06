/*
 * Completion hook that takes the Unit result of a save and does nothing with it.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

@Suppress("UNUSED_PARAMETER")
internal suspend fun CatalogRepository.saveHistoryDone(result: Unit) {}
