package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

/**
 * UI state after a product quantity update.
 */
data class CartProductQuantityModifiedUiState(
    val isProductDeleted: Boolean,
    val quantityDelta: Int,
    val cartProductViewModel: MPCartProductViewModel
)
