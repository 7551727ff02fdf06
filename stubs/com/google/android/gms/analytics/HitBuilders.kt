// Stand-in for Play Services Analytics (not served): builders of the hit parameters.
package com.google.android.gms.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

class HitBuilders {
    @Suppress("UNCHECKED_CAST")
    open class HitBuilder<T : HitBuilder<T>> {
        protected val params = LinkedHashMap<String, String>()
        private val products = mutableListOf<Product>()
        private val impressions = mutableListOf<Pair<Product, String>>()
        private var productAction: ProductAction? = null

        fun set(name: String, value: String): T = apply { params[name] = value } as T
        fun setCustomDimension(index: Int, dimension: String): T = set("&cd$index", dimension)
        fun setCampaignParamsFromUrl(url: String?): T = apply { url?.let { params["&dl"] = it } } as T
        fun setNonInteraction(nonInteraction: Boolean): T = set("&ni", if (nonInteraction) "1" else "0")
        fun addProduct(product: Product): T = apply { products.add(product) } as T
        fun addImpression(product: Product, impressionList: String): T = apply { impressions.add(product to impressionList) } as T
        fun setProductAction(action: ProductAction): T = apply { productAction = action } as T

        fun build(): Map<String, String> {
            val hit = LinkedHashMap(params)
            products.forEachIndexed { i, product -> product.params.forEach { (k, v) -> hit["&pr${i + 1}$k"] = v } }
            impressions.forEachIndexed { i, (product, list) ->
                hit["&il${i + 1}nm"] = list
                product.params.forEach { (k, v) -> hit["&il${i + 1}pi1$k"] = v }
            }
            productAction?.let { hit.putAll(it.params) }
            return hit
        }
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>() {
        init {
            params["&t"] = "screenview"
        }
    }

    class EventBuilder() : HitBuilder<EventBuilder>() {
        init {
            params["&t"] = "event"
        }

        constructor(category: String, action: String) : this() {
            setCategory(category)
            setAction(action)
        }

        fun setCategory(category: String): EventBuilder = set("&ec", category)
        fun setAction(action: String): EventBuilder = set("&ea", action)
        fun setLabel(label: String?): EventBuilder = apply { label?.let { params["&el"] = it } }
        fun setValue(value: Long): EventBuilder = set("&ev", value.toString())
    }
}
