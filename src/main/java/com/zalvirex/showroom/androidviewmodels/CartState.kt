package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.MPCartMergedData

/** Where a cart load stands. */
abstract class CartState {
    object Loading : CartState()
    data class Success(val data: MPCartMergedData) : CartState()
    data class Failure(val msg: String) : CartState()
}
