package com.cybevel.pulsar.internal

import kotlin.text.MatchResult
import kotlin.text.StringsKt

internal class TemplateReplacer(
    val values: Map<String, *>,
    val defaultValue: String?,
    val transform: (String) -> String?
): (MatchResult) -> String {
    /**
     * A missing key falls back to defaultValue, which also passes through transform; a null from
     * either keeps the match text.
     */
    override fun invoke(match: MatchResult) = (values[StringsKt.v(match.value)]?.toString() ?: defaultValue)?.let(transform) ?: match.value
}
