/*
 * Holds the arguments for tagging one variant so the call can run later, as TagVariantsAll does
 * inside async; invoke passes them unchanged to Pulsar.tag.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.Variant

internal class VariantTagger(
    private val pulsar: Pulsar,
    private val variant: Variant,
    private val extraData: Map<String, Any?>,
    private val formatter: (String) -> String,
    private val parameterPrefix: String?,
    private val parameterSuffix: String?
) {
    operator fun invoke() {
        pulsar.tag(variant, extraData, formatter, parameterPrefix, parameterSuffix)
    }
}
