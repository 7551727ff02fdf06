package app.telemetry

import kotlin.reflect.KType

/** One telemetry key of the RequestType catalogue: its wire name and the type its value has. */
data class DataIdentifier<T>(val name: String, val type: KType) {
    override fun toString(): String = name
}
