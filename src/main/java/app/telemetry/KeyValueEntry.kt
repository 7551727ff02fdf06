/*
 * Pairs a key with a list of values, and both equality and hashing use the key and the list
 * contents.
 */
package app.telemetry

internal class Entry(val values: List<Any?>, val key: Any?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Entry) return false
        if (key != other.key) return false
        if (values != other.values) return false
        return true
    }

    /**
     * A null key contributes 0.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + values.hashCode()

    override fun toString(): String = "Entry(key=$key, values=$values)"
}
