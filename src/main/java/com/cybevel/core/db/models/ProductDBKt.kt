/*
 * Converts between stored ProductDB rows and Product models. toProduct passes null for every field
 * the row lacks and then copies the dates, while toProductDB replaces nulls with defaults and
 * stamps the row with c.Y() as userId.
 */
@file:JvmName("ProductDBKt")

package com.cybevel.core.db.models

import com.bumptech.glide.c
import com.cybevel.core.exposed.models.Product

/**
 * Used as the tableName of ProductDB, so it must equal the PRODUCTS name used by the migrations.
 */
const val TABLE_PRODUCTS = "PRODUCTS"

fun ProductDB.toProduct(): Product = Product(
    id = id,
    name = name,
    action = action,
    price = price,
    originalPrice = originalprice,
    reduction = reduction,
    catid = catId,
    saleId = saleId,
    saleName = saleName,
    medias = medias,
    quantity = null,
    tagInfoStock = null,
    shipping = null,
    pvpLabel = null,
    priceInfo = null,
    next = null,
    previous = null,
    mediashigh = null,
    model = null,
    sections = null,
    analytics = null,
    addLabel = null,
    labelPrice = null,
    labelReduction = null,
    ecoPart = null,
    multiprice = null,
    maskPrice = null,
    sku = null,
    services = null,
    warranties = null,
    oney = null,
    paymentFacilities = null,
    pictos = null,
    pictosInfo = null,
    template = null,
    keyPoints = null,
    bundleInfos = null,
    buttons = null,
    hasRecommendations = null,
    moreInfo = null,
    merchantName = null,
    merchantShop = null,
    merchantRating = null,
    merchantId = null
).apply {
    // Inside apply, a bare favoriteDate refers to the new Product, so the labelled receiver is
    // needed to read the row's value.
    favoriteDate = this@toProduct.favoriteDate
    expiration = this@toProduct.expiration
}

/**
 * A Product with a null id and a null price becomes id "" and price 0.0. Two such products for one
 * userId would share the same primary key.
 */
fun Product.toProductDB(): ProductDB = ProductDB(
    id = id ?: "",
    userId = c.Y(),
    catId = catid ?: 0L,
    saleId = saleId ?: 0L,
    saleName = saleName,
    name = name,
    action = action,
    price = price ?: 0.0,
    reduction = reduction ?: 0,
    originalprice = originalPrice ?: 0.0,
    medias = medias,
    favoriteDate = favoriteDate,
    expiration = expiration
)
