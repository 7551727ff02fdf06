/*
 * Computes the replacement text for one regex match.
 */
package com.cybevel.pulsar.internal

import kotlin.text.MatchResult

class PlaceholderReplacer(
    private val replacements: Map<String, Any?>,
    private val defaultValue: String?,
    private val transform: (String) -> String?
) : (MatchResult) -> String {
    /**
     * Example: match "$user" with replacements {user=Ann} gives transform("Ann"); with no such key
     * and a null defaultValue, or a null transform result, "$user" is returned unchanged.
     */
    override fun invoke(match: MatchResult): String {
        return transform(
            replacements[match.value.removePrefix("$")]?.toString()
                ?: defaultValue ?: return match.value
        ) ?: match.value
    }
}
