package com.cybevel.core.local.models.tracking

import com.cybevel.pulsar.exposed.models.PulsarProduct

/** The page an analytics event happened on. */
data class GTMPage(
    val name: String? = null,
    val saleId: String? = null,
    val categoryId: String? = null,
    val universe: String? = null,
    val subUniverse: String? = null,
    val saleStart: String? = null,
    val saleEnd: String? = null
)

/** The product a product page shows. */
data class GTMItemPage(val id: String?, val name: String?)

/** What the user tapped: its kind, its value and its position in a list. */
data class GTMItemClick(val type: String?, val value: String?, val index: Long?)

/** The basket of a checkout event. */
data class GTMBasket(
    val id: String?,
    val revenue: Double?,
    val itemsCount: Int?,
    val quantity: Int?,
    val coupon: String?,
    val shipping: Double?,
    val type: String?
)

/** A product of an analytics event, as the items array carries it. */
data class GTMItem(
    val id: String?,
    val name: String?,
    val variant: String?,
    val saleId: String?,
    val saleName: String?,
    val category: String?,
    val price: Double?,
    val quantity: Int?,
    val index: Long?
)

fun PulsarProduct.toGTMItem(): GTMItem =
    GTMItem(id, name, variantId, saleId, saleName, categoryName, price, quantity, index)
