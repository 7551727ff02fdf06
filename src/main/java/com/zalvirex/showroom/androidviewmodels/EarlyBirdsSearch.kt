package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.Product

internal suspend fun EarlyBirdsAndroidViewModel.searchEarlyBirds(
    widgetId: String,
    connect: Connect?,
    salesId: Long?,
    excludedSku: String?
): List<Product>? {
    // Personalizing needs a client who gave the custom_browsing consent; with no client, the
    // search is never personalized (no member id is sent).
    val canPersonalize = connect != null && ConnectViewModel(connect).hasConsent("custom_browsing")

    return catalogRepository.earlyBirdsRecommendations(
        query = widgetId,
        shouldLoadNextPage = false,
        memberId = if (canPersonalize) ConnectViewModel(connect!!).getClientNum().toLongOrNull() else null,
        saleId = salesId?.toString().orEmpty()
    )?.filterNot { excludedSku != null && it.id == excludedSku }
}
