// Stand-in for Play Services Analytics (not served): an ecommerce product of a hit.
package com.google.android.gms.analytics.ecommerce

class Product {
    val params = LinkedHashMap<String, String>()

    private fun put(key: String, value: Any?) = apply { value?.let { params[key] = it.toString() } }

    fun setId(id: String?) = put("id", id)
    fun setName(name: String?) = put("nm", name)
    fun setBrand(brand: String?) = put("br", brand)
    fun setCategory(category: String?) = put("ca", category)
    fun setVariant(variant: String?) = put("va", variant)
    fun setPrice(price: Double) = put("pr", price)
    fun setQuantity(quantity: Int) = put("qt", quantity)
    fun setPosition(position: Int) = put("ps", position)
    fun setCustomDimension(index: Int, value: String?) = put("cd$index", value)
}
