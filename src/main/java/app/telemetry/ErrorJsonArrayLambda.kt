/*
 * Fills a JSON array builder with one object per error in the batch, in item order.
 */
package app.telemetry

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put

internal class ErrorJsonArrayLambda(
    private val errors: AuthErrorBatch,
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        errors.items.forEach { error ->
            builder.addJsonObject {
                put("attribute", error.attribute)
                // The cause is the result's toString() text, so it is always a JSON string.
                put("cause", error.result.toString())
            }
        }
    }
}
