/*
 * Tags one variant on a fixed wrapper, taking the event name and data layer from the wrapper it is
 * applied to.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.formatWithParameters
import com.cybevel.pulsar.exposed.models.Variant

internal class TrackVariantTag(
    private val extraData: Map<String, Any?>,
    private val variant: Variant,
    private val formatter: (String) -> String,
    private val parameterPrefix: String?,
    private val parameterSuffix: String?,
    private val wrapper: Wrapper
): (Wrapper) -> Unit {
    override fun invoke(target: Wrapper) {
        // Map plus lets extraData win on shared keys, so {a=1} + {a=2} gives {a=2}.
        val dataLayer = target.dataLayer + extraData
        val result = variant.formatWithParameters(dataLayer, formatter, parameterPrefix, parameterSuffix)
        wrapper.tag(target.name, result, dataLayer)
    }
}
