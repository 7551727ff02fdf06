/*
 * Wraps a product click as a callback with no arguments. It passes the container's context, the
 * item's product and the captured position to the item's click handler.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ContainerBinding

internal class EarlyBirdsProductItemBindAction(
    private val item: EarlyBirdsProductItem,
    private val container: ContainerBinding,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(container) {
            item.handleProductClick(
                root.context,
                item.product,
                position
            )
        }
    }
}
