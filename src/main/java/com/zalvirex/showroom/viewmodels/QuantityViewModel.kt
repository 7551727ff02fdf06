package com.zalvirex.showroom.viewmodels

/**
 * The sizes and quantity offered when adding a product to the cart.
 */
class QuantityViewModel(val title: String?, val sizes: List<SizeViewModel>) {
    /**
     * The largest stock among the sizes.
     */
    val stock: Int = sizes.maxOfOrNull { it.stock } ?: 0
    var maxQuantity: Int = stock
    var quantity: Int = 1
    val isOutOfStock: Boolean = sizes.none { it.isInStock }
    val hasSingleSize: Boolean = sizes.size == 1
}
