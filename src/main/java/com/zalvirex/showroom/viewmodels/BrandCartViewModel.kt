package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPBrand

/**
 * One brand block of the cart (in the shop [shopId]) with its products and advantages; null lists
 * become empty.
 */
data class BrandCartViewModel(val brand: MPBrand, val shopId: Long? = null) {
    val id: Long? = brand.id
    val brandId: Long? get() = id
    val name: String? = brand.name
    val info: String? = brand.info
    val endDate: String? = brand.endDate
    val total: Double? = brand.total
    val products: List<MPCartProductViewModel> = brand.products.orEmpty().map { MPCartProductViewModel(it) }
    val advantages: List<AdvantageViewModel> = brand.promos.orEmpty().map { AdvantageViewModel(it) }
}
