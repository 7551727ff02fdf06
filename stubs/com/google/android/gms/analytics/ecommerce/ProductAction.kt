// Stand-in for Play Services Analytics (not served): the ecommerce action of a hit.
package com.google.android.gms.analytics.ecommerce

class ProductAction(action: String) {
    val params = linkedMapOf("&pa" to action)

    private fun put(key: String, value: Any?) = apply { value?.let { params[key] = it.toString() } }

    fun setTransactionId(id: String?) = put("&ti", id)
    fun setTransactionAffiliation(affiliation: String?) = put("&ta", affiliation)
    fun setTransactionRevenue(revenue: Double) = put("&tr", revenue)
    fun setTransactionTax(tax: Double) = put("&tt", tax)
    fun setTransactionShipping(shipping: Double) = put("&ts", shipping)
    fun setCheckoutStep(step: Int) = put("&cos", step)
    fun setCheckoutOptions(options: String?) = put("&col", options)
    fun setProductActionList(list: String?) = put("&pal", list)

    companion object {
        const val ACTION_ADD = "add"
        const val ACTION_CHECKOUT = "checkout"
        const val ACTION_CLICK = "click"
        const val ACTION_DETAIL = "detail"
        const val ACTION_PURCHASE = "purchase"
        const val ACTION_REMOVE = "remove"
    }
}
