/*
 * One selectable language entry; its locale fixes the currency and a currency NumberFormat, both
 * built once at construction.
 */
package com.cybevel.core.extensions

import androidx.annotation.DrawableRes
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class Language(
    val code: String,
    val country: String,
    val region: String,
    val lang: String,
    val name: String,
    val locale: Locale,
    @DrawableRes val flag: Int
) {
    val currency: Currency = Currency.getInstance(locale)
    val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(locale)

    /**
     * Fills every field except region and locale with fixed values.
     */
    constructor(region: String, locale: Locale) : this("11", "FR", region, "FR", "France", locale, 2131231012)
}
