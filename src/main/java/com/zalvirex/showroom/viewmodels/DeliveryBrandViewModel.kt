package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryBrand

class DeliveryBrandViewModel(
    val brand: DeliveryBrand
) {
    /**
     * A null deliveryProducts becomes an empty list, which leaves hasProducts false.
     */
    val products = brand.deliveryProducts?.map(::CardViewModel).orEmpty()

    @JvmField val brandName = brand.brandName
    /** A brand gets its own header row when it has a name. */
    val showHeader: Boolean get() = !brandName.isNullOrEmpty()

    val hasProducts = products.isNotEmpty()
}
