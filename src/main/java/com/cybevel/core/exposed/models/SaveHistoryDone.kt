package com.cybevel.core.exposed.models

/**
 * No-op that ignores its Unit argument, hence the suppressed warning.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun CatalogRepository.saveHistoryDone(result: Unit) {}
