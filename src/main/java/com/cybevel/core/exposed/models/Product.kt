package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product.
 *
 * @param id Id of product.
 * @param name Name of product.
 * @param quantity Stock quantity available.
 * @param tagInfoStock Stock tag to display.
 * @param price Price of product.
 * @param originalPrice Price of product before reduction if possible.
 * @param pvpLabel Pvp label to display.
 * @param reduction Reduction if available.
 * @param saleId id of the sale.
 * @param saleName name of the sale.
 * @param medias List of product media.
 * @param ecoPart Ecopart data.
 */
@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "productidalpha") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "action") val action: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "tagInfoStock") val tagInfoStock: String?,
    @Json(name = "shipping") val shipping: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "originalprice") val originalPrice: Double?,
    @Json(name = "pvplabel") val pvpLabel: String?,
    @Json(name = "reduction") val reduction: Int?,
    @Json(name = "priceinfo") val priceInfo: String?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "catid") val catid: Long?,
    @Json(name = "saleid") val saleId: Long?,
    @Json(name = "salename") val saleName: String?,
    @Json(name = "medias") val medias: List<Media>?,
    @Json(name = "mediashigh") val mediashigh: List<Media>?,
    @Json(name = "model") val model: Model?,
    @Json(name = "sections") val sections: List<ProductSection>?,
    @Json(name = "analytics") val analytics: Map<String, String>?,
    @Json(name = "addlabel") val addLabel: String?,
    @Json(name = "labelprice") val labelPrice: String?,
    @Json(name = "labelreduction") val labelReduction: String?,
    @Json(name = "ecopart") val ecoPart: Ecopart?,
    @Json(name = "fromprice") val multiprice: Boolean?,
    @Json(name = "maskprice") val maskPrice: Boolean?,
    @Json(name = "sku") val sku: String?,
    @Json(name = "serviceproducts") val services: List<Service>?,
    @Json(name = "warranties") val warranties: List<Warranty>?,
    @Json(name = "oney") val oney: Oney?,
    @Json(name = "paymentFacilities") val paymentFacilities: PaymentFacilities?,
    @Json(name = "pictos") val pictos: List<Media>?,
    @Json(name = "pictosInfo") val pictosInfo: List<Media>?,
    @Json(name = "template") val template: Template?,
    @Json(name = "keypoints") val keyPoints: List<String>?,
    @Json(name = "bundleiteminfos") val bundleInfos: List<ProductBundle>?,
    @Json(name = "buttons") val buttons: List<Button>?,
    @Json(name = "hasreco") val hasRecommendations: Boolean?,
    @Json(name = "moreinfos") val moreInfo: List<Section>?,
    @Json(name = "merchantName") val merchantName: String?,
    @Json(name = "merchantShop") val merchantShop: String?,
    @Json(name = "merchantRating") val merchantRating: Float?,
    @Json(name = "merchantId") val merchantId: Int?
) {
    // Declared in the body rather than the constructor, so the data class equals, hashCode,
    // toString and copy all ignore it. Two products that differ only in this value compare equal,
    // and a copy() starts again at 0 rather than keeping the original's value. Callers must set it
    // after construction and set it again on every copy.
    var favoriteDate: Long = 0L
    // Follows the same rules as favoriteDate. It is 0 on every new instance and on every copy(),
    // and it plays no part in equality.
    var expiration: Long = 0L
}
