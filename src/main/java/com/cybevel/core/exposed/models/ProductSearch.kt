/*
 * Holds one product entry from a search response, decoded by Moshi from JSON whose short keys are
 * renamed to readable Kotlin property names. Every field is nullable, so a key missing from the
 * payload decodes to null rather than failing. The image, picto, size and template fields are
 * decoded by the adapters of their own types.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSearch(@Json(name = "action")val action:String?,
                         @Json(name = "ad")val showDiscount:Boolean?,
                         @Json(name = "addcart")val addCart:Boolean?,
                         @Json(name = "addfavorite")val addFavorite:Boolean?,
                         @Json(name = "ar")val showReduction:Boolean?,
                         @Json(name = "c")val carton:Int?,
                         @Json(name = "dc")val discount:Double?,
                         @Json(name = "discid")val disclaimerId:Int?,
                         @Json(name = "dispo")val available:Boolean?,
                         @Json(name = "ending")val ending:Double?,
                         @Json(name = "idalpha")val id:String?,
                         @Json(name = "imgs")val images:List<Media>?,
                         @Json(name = "issalename")val isSaleName:Boolean?,
                         @Json(name = "lib")val label:String?,
                         @Json(name = "libadd")val addLabel:String?,
                         @Json(name = "pbp")val pictos:List<Media>?,
                         @Json(name = "pp")val publicPrice:Double?,
                         @Json(name = "pvplabel")val pvpLabel:String?,
                         @Json(name = "pv")val price:Double?,
                         @Json(name = "qty")val quantity:Int?,
                         @Json(name = "ref")val reference:String?,
                         @Json(name = "sid")val saleId:Int?,
                         @Json(name = "slib")val saleName:String?,
                         @Json(name = "sizes")val sizes:List<ProductSearchSize>?,
                         @Json(name = "template")val template:Template?,
                         @Json(name = "fromprice")val multiprice:Boolean?,
                         @Json(name = "maskprice")val maskPrice:Boolean?,
                         @Json(name = "isMkp")val isMarketPlace:Boolean?)
