package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.ContainerBinding

// Слушатель кликов по карточке EarlyBirdsProductItem
// USED BY: EarlyBirdsProductItem (установка onClick Listener)
// DEPENDS ON: ContainerBinding (binding), EarlyBirdsProductItem
class ProductClickListener : View.OnClickListener {

    private val item: EarlyBirdsProductItem
    private val binding: ContainerBinding
    private val position: Int
    /**
     * Fixed by which constructor is called: 0 for the whole card, 1 for the add-to-cart button.
     * The two constructors differ only in parameter order, so swapping arguments changes the
     * behavior.
     */
    private val mode: Int

    // Режим 0: клик на всю карточку — handleProductClick
    constructor(item: EarlyBirdsProductItem, binding: ContainerBinding, position: Int) {
        mode = 0
        this.item = item
        this.binding = binding
        this.position = position
    }

    // Режим 1: клик на кнопку Add To Cart
    constructor(item: EarlyBirdsProductItem, position: Int, binding: ContainerBinding) {
        mode = 1
        this.item = item
        this.position = position
        this.binding = binding
    }

    override fun onClick(v: View) {
        // Any mode other than 0 takes the button path.
        when (mode) {
            0 -> item.handleProductClick(binding.root.context, item.product, position)
            else -> {
                // A disabled product never triggers a purchase from the button. It opens the
                // product the same way a card click does.
                if (item.product.isEnabled) {
                    item.onPurchaseClicked.invoke(item.product, position)
                } else {
                    item.handleProductClick(binding.root.context, item.product, position)
                }
            }
        }
    }
}
// consumer: EarlyBirdsProductItem.bind — setOnClickListener(ProductClickListener(...))
