/*
 * Resolves one template match such as "$id" from values, for use as a Regex.replace transform.
 */
package com.cybevel.pulsar.internal

import kotlin.text.MatchResult

internal class TemplateReplacer(
    val values: Map<String, *>,
    val defaultValue: String?,
    val transform: (String) -> String?
): (MatchResult) -> String {
    /**
     * If the key is missing or its value is null, defaultValue is used. If the result or transform
     * is null, the raw match text is kept.
     */
    override fun invoke(match: MatchResult) = (values[match.value.removePrefix("$")]?.toString() ?: defaultValue)?.let(transform) ?: match.value
}
