package com.cybevel.core.extensions

import android.content.Context
import androidx.core.text.HtmlCompat

/** The language the app runs in: the stored one, else the device's. */
fun Context.currentLanguage(): Language = PriceFormatter.currentLanguage2(this)

/** The device's country (ISO 2) mapped to the code of the app language that goes with it. */
fun getSettingLanguageIso2Locale(context: Context): Map.Entry<String, String> =
    PriceFormatter.currentLanguage2(context).let { mapOf(it.locale.country to it.code).entries.first() }

/** The text of an HTML fragment, its tags removed. */
@Suppress("UNUSED_PARAMETER")
fun removeHtml(context: Context?, html: String, flags: Int): String =
    HtmlCompat.fromHtml(html, flags).toString().trim()
