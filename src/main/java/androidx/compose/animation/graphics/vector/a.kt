package androidx.compose.animation.graphics.vector

/** Steps of generated hashCode and message code. */
object a {
    /** (acc + hash of value) * multiplier; a null value hashes to 0. */
    @JvmStatic
    fun c(value: Any?, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun s(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
