package com.cybevel.pulsar.exposed.models

/**
 * A product as the analytics events describe it.
 */
data class PulsarProduct(
    val id: String?,
    val name: String?,
    val saleId: String?,
    val saleName: String?,
    val quantity: Int?,
    val price: Double?,
    val currency: String?,
    val variantId: String?,
    val variantName: String?,
    val stock: Long?,
    val universeId: String?,
    val familyId: String?,
    val subFamilyId: String?,
    val images: List<String>?,
    val categoryName: String?,
    val index: Long? = null
)
