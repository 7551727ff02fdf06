package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.api.models.EarlyBirdsRecommendations
import com.cybevel.core.exposed.models.Connect

internal suspend fun EarlyBirdsAndroidViewModel.searchEarlyBirds(
    widgetId: String,
    connect: Connect?,
    salesId: Long?,
    excludedSku: String?
): EarlyBirdsRecommendations {
    // Personalizing needs a client who gave the custom_browsing consent; with no client, the
    // search is never personalized.
    val canPersonalize = connect != null && ConnectViewModel(connect).hasConsent("custom_browsing")

    return catalogRepository.earlyBirdsRecommendations(
        widgetId = widgetId,
        canPersonalize = canPersonalize,
        salesId = salesId,
        excludedSku = excludedSku
    )
}
