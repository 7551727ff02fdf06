/*
 * Tags every variant of a tag concurrently, one async VariantTagger job per variant sharing the
 * same extra data, formatter and parameter affixes, and suspends until all finish.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TagVariantsAll(
    private val tag: Tag,
    private val pulsar: Pulsar,
     private val extraData: Map<String, Any?>,
     private val formatter: (String) -> String,
     private val parameterPrefix: String?,
     private val parameterSuffix: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A tag whose variants are null does nothing and returns.
        tag.variants?.map {
            scope.async {
                VariantTagger(pulsar, it, extraData, formatter, parameterPrefix, parameterSuffix)()
            }
        }?.awaitAll()
    }
}
