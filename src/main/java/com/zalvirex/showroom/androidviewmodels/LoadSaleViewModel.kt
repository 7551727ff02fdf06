package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.common.CachePolicy
import com.zalvirex.showroom.utils.AutologinComponent
import com.zalvirex.showroom.viewmodels.SaleViewModel

/**
 * The sale with its story, for the story sheet.
 */
internal suspend fun loadSaleViewModel(
    preferences: AutologinComponent,
    catalogRepository: CatalogRepository,
    saleId: Long,
    onlyPostSale: Boolean
): SaleViewModel? = catalogRepository.story(saleId, CachePolicy(true))?.let { SaleViewModel(it) }
