package com.cybevel.pulsar.exposed.extensions

import com.cybevel.pulsar.exposed.models.Configuration
import com.cybevel.pulsar.exposed.models.Tracker
import com.cybevel.pulsar.exposed.models.Variant
import com.cybevel.pulsar.internal.PlaceholderReplacer
import java.text.Normalizer
import java.util.Locale

private val PLACEHOLDER = Regex("\\$[\\w.]+")
private val DIACRITICS = Regex("\\p{Mn}+")

/**
 * The tracker's configuration for the locale's country, else the one for the environment.
 */
fun Tracker.configuration(locale: Locale?, environment: String = "default"): Configuration? =
    configurations?.let { it[locale?.country.orEmpty()] ?: it[environment] }

/**
 * "$key" placeholders in the name and in string arguments are replaced by the parameter's value,
 * passed through [sanitizer]; a missing key takes the given fallback, or stays as written.
 */
fun Variant.formatWithParameters(
    parameters: Map<String, Any?>,
    sanitizer: (String) -> String,
    replaceNameIfMissing: String?,
    replaceArgumentIfMissing: String?
): Variant = copy(
    name = name.replace(PLACEHOLDER, PlaceholderReplacer(parameters, replaceNameIfMissing, sanitizer)),
    arguments = arguments.mapValues { (_, value) ->
        if (value is String) value.replace(PLACEHOLDER, PlaceholderReplacer(parameters, replaceArgumentIfMissing, sanitizer))
        else value
    }
)

/**
 * Lower case without accents, e.g. "Été Femme" gives "ete femme".
 */
fun String.sanitize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(DIACRITICS, "").lowercase(Locale.ROOT)
