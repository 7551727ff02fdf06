package com.zalvirex.showroom.viewmodels

import androidx.databinding.BaseObservable
import com.cybevel.core.exposed.models.Size

/**
 * One size of a product model, with its stock and whether the user picked it.
 */
class SizeViewModel(val size: Size) : BaseObservable() {
    val sizeId: Long? = size.id
    val productId: Long? = size.productId
    val offerId: String? = size.productId?.toString()
    val name: String? = size.label
    val label: String? = size.label
    val stock: Int = size.available ?: 0
    val isAvailable: Boolean = size.available != null
    val isInStock: Boolean = stock > 0
    var isSelected: Boolean = false
        private set

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
