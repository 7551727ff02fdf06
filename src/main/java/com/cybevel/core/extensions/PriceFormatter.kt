/*
 * Formats prices in the currency of a language entry chosen from a fixed list of French locales.
 * Every formatting and lookup method, and the top-level helpers, go through currentLanguage2. Each
 * Language owns one NumberFormat, which formatPrice briefly changes and then restores.
 */
package com.cybevel.core.extensions

import android.content.Context
import android.os.Build
import com.google.android.exoplayer2.decoder.c
import com.google.android.exoplayer2.extractor.ts.p
import java.text.DecimalFormat
import java.util.Locale

object PriceFormatter {

    /**
     * Each entry comes from Language's secondary constructor, so all share code "11" and differ
     * only in region and locale.
     */
    val languages: List<Language> = listOf(
        Language("0", Locale.FRANCE),
        Language("1", Locale("fr", "GP")),
        Language("2", Locale("fr", "BL")),
        Language("3", Locale("fr", "GF")),
        Language("4", Locale("fr", "MF")),
        Language("5", Locale("fr", "MQ")),
        Language("6", Locale("fr", "NC")),
        Language("7", Locale("fr", "PF")),
        Language("8", Locale("fr", "PM")),
        Language("9", Locale("fr", "RE")),
        Language("11", Locale("fr", "WF")),
        Language("12", Locale("fr", "YT"))
    )

    // Languages deduplicated by code, keeping the first occurrence.
    val uniqueLanguages: ArrayList<Language> = arrayListOf<Language>().apply {
        // Because every code is "11", only the first entry, Locale.FRANCE, survives here.
        val uniq = HashSet<String>()
        languages.forEach {
            if (uniq.add(it.code)) {
                add(it)
            }
        }
    }

    /** The price shown while nothing is chosen yet: zero in the current currency. */
    @JvmStatic
    fun formatEmptyPrice(context: Context?): String = formatPrice(context, 0)

    @JvmStatic
    @JvmOverloads
    fun formatPrice(context: Context?, value: Number, minFraction: Int? = null): String {
        val language: Language = currentLanguage2(context)
        val currencyNumberFormat = language.numberFormat
        val defaultDecimals = currencyNumberFormat.minimumFractionDigits
        val decimals = when {
            minFraction != null -> minFraction
            else -> defaultDecimals
        }
        // The NumberFormat belongs to the shared Language, so the override is undone right after
        // formatting; e.g. minFraction 0 on 5 gives "5 €" instead of "5,00 €" under Locale.FRANCE.
        currencyNumberFormat.minimumFractionDigits = decimals

        val formattedPriceProductLine = currencyNumberFormat.format(value)
        currencyNumberFormat.minimumFractionDigits = defaultDecimals

        return formattedPriceProductLine
    }

    /**
     * Prefers the DecimalFormat's symbol, falling back to the currency's symbol for the locale;
     * null only if neither exists.
     */
    @JvmStatic
    fun currencySymbol(context: Context?): String? = currentLanguage2(context).let { language ->
        language.numberFormat
            .let { it as? DecimalFormat }
            ?.let { it.decimalFormatSymbols }
            ?.let { it.currencySymbol }
            ?: language.numberFormat.currency?.getSymbol(language.locale)
    }

    @JvmStatic
    fun currentLanguage(context: Context?): Language = currentLanguage2(context)

    @JvmStatic
    fun getCurrentLanguage(context: Context?): Language = currentLanguage2(context)

    // Picks the stored language and region first, then falls back to the device locale, then the first entry.
    @JvmStatic
    fun currentLanguage2(context: Context?): Language {
        // Values read from p.M under these keys, with null passed as the default.
        val languageCode = p.M("langue", null)
        val region = p.M("region", null)
        val simCountry = when {
            context != null -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> c.n(context.resources.configuration.locales)
                else -> context.resources.configuration.locale
            }
            else -> null
        }
        // Order: code with region, code alone, exact device locale, device language, then the
        // first entry; e.g. code "11" with region "3" picks fr-GF, while no code on an en-US
        // device ends at France.
        return languages.find { it.code == languageCode && it.region == region } ?: languages.find { it.code == languageCode }
        ?: languages.find { it.locale == simCountry } ?: languages.find { it.locale.language == simCountry?.language }
        ?: languages[0]
    }


}

/**
 * Top-level and extension forms delegate to PriceFormatter.
 */
fun formatPrice(context: Context?, value: Number, minFraction: Int? = null): String =
    PriceFormatter.formatPrice(context, value, minFraction)

val Context?.currentLanguage2: Language
    get() = PriceFormatter.currentLanguage2(this)
