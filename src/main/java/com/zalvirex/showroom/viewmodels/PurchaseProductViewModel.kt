/*
 * Holds one product in the shape the cart flow needs and reports its addition to the tracking
 * tools. addToCart sends the same add in three forms: a Pulsar event with the full product and its
 * origin, two analytics events, and an ecommerce screen hit with an add ProductAction.
 */
package com.zalvirex.showroom.viewmodels

import android.content.Context
import com.quadatro.store.R
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.pulsar.exposed.models.PulsarProduct

data class PurchaseProductViewModel(
    val id: String?,
    val images: List<Media>,
    val name: String?,
    val guideLink: Media?,
    val categoryLabel: String?,
    val merchantName: String?,
    val saleId: Long?,
    val price: Double,
    val saleName: String?,
    val analytics: Map<String, String?>,
    val earlyBirdsSourceId: String?,
    val earlyBirdsWidgetId: String?,
    val product: Product?
) {
    /**
     * A missing key and a null value both return an empty string, so the analytics fields sent to
     * Pulsar are never null.
     */
    fun getAnalyticsValue(analyticsName: String): String = analytics[analyticsName].orEmpty()

    fun addToCart(
        context: Context,
        cartOrigin: CartOrigin,
        sourcePageType: SourcePageType,
        category: String,
        quantity: Int,
        size: String?,
        sizeLabel: String?,
        stockQuantity: Int?
    ) {
        getPulsar().log("addToCart $id = $name")
        // Price is sent as is, with the currency from the currency_code resource. Images without a
        // URL are dropped, and stockQuantity is widened to Long.
        getPulsar().addToCart(
            PulsarProduct(
                id,
                name,
                saleId?.toString(),
                saleName,
                quantity,
                price,
                context.getString(R.string.currency_code),
                size,
                sizeLabel,
                stockQuantity?.toLong(),
                getAnalyticsValue("productuniverseid"),
                getAnalyticsValue("productfamilyid"),
                getAnalyticsValue("productsubfamilyid"),
                images.mapNotNull { it.url },
                categoryLabel
            ),
            mapOf(
                "recommendationId" to earlyBirdsSourceId,
                "widgetId" to earlyBirdsWidgetId,
                "cart_origin" to cartOrigin,
                "DL_SOURCE_PAGE" to sourcePageType
            )
        )

        // Both events build their text with string templates, so a null saleId or id is sent as
        // the text null, for example "Produit|null".
        SDKTracker.analyticsEventTracker("panier_0", "${saleId}", "")
        SDKTracker.analyticsEventTracker(category, "Ajout Panier", "Produit|$id")

        // The hit is built before the tracker is fetched, so when getTracker returns null the hit
        // is built but never sent.
        val hit = SDKTracker.getScreenBuilderFromAddToCart(category)
            .addProduct(
                SDKTracker.getProductBuilder(product)
                    .setId("$id")
                    .setName(name ?: "")
                    .setQuantity(quantity)
                    .setVariant(size ?: "")
                    .setBrand("$saleId")
                    .setPrice(price)
            )
            .setProductAction(ProductAction(ProductAction.ACTION_ADD).setProductActionList(category))
            .build()

        SDKTracker.getTracker()?.run {
            this.setScreenName("Panier Achat / Ajout Panier")
            send(hit)
        }
    }
}
