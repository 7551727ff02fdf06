package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryBrand

class DeliveryBrandViewModel(
    val brand: DeliveryBrand
) {
    /**
     * A null deliveryProducts becomes an empty list, which leaves hasProducts false.
     */
    val products = brand.deliveryProducts?.map(::CardViewModel).orEmpty()

    val brandName = brand.brandName

    val hasProducts = products.isNotEmpty()
}
