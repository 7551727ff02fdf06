package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.StatsService
import com.cybevel.core.exposed.models.RequestFactory

/** Shop statistics: products added to the cart and catalogue views. */
open class StatsRepository(
    private val statsService: StatsService,
    private val requestFactory: RequestFactory
) : d() {
    /** src, page and bloc are (name, value) pairs describing where the product was added from. */
    suspend fun trackAddToCart(
        productId: String?,
        variantId: String?,
        src: Pair<String, String>,
        page: Pair<String, String>,
        bloc: Pair<String, String>
    ) {
        statsService.trackAddProduct(
            requestFactory.headers(),
            mapOf(
                "productid" to productId.orEmpty(),
                "variantid" to variantId.orEmpty(),
                "src" to mapOf(src.first to src.second),
                "page" to mapOf(page.first to page.second),
                "bloc" to mapOf(bloc.first to bloc.second)
            )
        )
    }

    suspend fun logCatalog(parameters: Map<String, Any>) = statsService.logCatalog(requestFactory.headers(), parameters)
}

/** The tracking wrappers' name for the statistics repository. */
typealias StatRepository = StatsRepository
