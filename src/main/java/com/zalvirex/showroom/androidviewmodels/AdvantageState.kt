package com.zalvirex.showroom.androidviewmodels

/** Outcome of applying or removing a promo code or an advantage. */
abstract class AdvantageState {
    object Success : AdvantageState()
    data class Failure(val msg: String) : AdvantageState()
}
