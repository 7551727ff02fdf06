package com.zalvirex.showroom.androidviewmodels

import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.common.CachePolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.cybevel.core.extensions.getOrNullValue

/**
 * Load the products from a list of widgetId
 *
 * The search is personalized if the user has given his consent
 *
 * Personalized search.
 * Call the API to fetch the recommendations for the widgetId provided in parameter.
 *
 * If there are recommendations, fetch the corresponding products
 *
 * @param widgetIdList IDs of the searches
 * @param saleId if present, the id of the sale
 * @param productId if present, the id of the product
 */
suspend fun EarlyBirdsAndroidViewModel.earlyBirds(
    widgetIdList: List<String>,
    saleId: Long?,
    productId: String?
) = coroutineScope {
    // When c.E() is false, no login is tried and every search runs without a client.
    val user = if (c.E()) {
        clientRepository.loginOnce(CachePolicy(true)).getOrNullValue()
    } else {
        null
    }

    // All searches are started before any of them is awaited
    val requests = widgetIdList.map { id ->
        val search = async {
            searchEarlyBirds(
                widgetId = id,
                connect = user,
                salesId = saleId,
                excludedSku = productId
            )
        }
        // Each product lookup waits for its own widget's search, but separate widgets run at the
        // same time.
        val products = async { fetchEarlyBirdProducts(search) }

        Triple(id, search, products)
    }

    // All widgets are posted together only after every one finishes; a failure in any cancels the
    // scope, and nothing is posted.
    earlyBirdsLiveData.postValue(
        requests.map { (id, search, products) ->
            ProductsSearchViewModel(id, null, products.await())
        }
    )
}
