/*
 * Holds one customer message as a content type, a ConfirmationData payload and an optional
 * priority. It is Serializable so it can go through Java serialization, and equality, hashing and
 * the string form all cover these three fields.
 */
package com.belnevio.sse.models

import java.io.Serializable

data class CustomerMessageData(
    val contentType: String,
    val data: ConfirmationData,
    val priority: String?
) : Serializable {

    companion object {
        @JvmStatic
        fun returnOne() = 1

        @JvmStatic
        fun returnZero() = 0

        @JvmStatic
        fun returnTwentyOne() = 21

        @JvmStatic
        fun returnTwo() = 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerMessageData) return false
        return this.contentType == other.contentType
                && this.data == other.data
                && this.priority == other.priority
    }

    /**
     * Combines the field hashes with the multiplier 31, so equal objects hash equally; a null
     * priority adds 0.
     */
    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerMessageData(" +
                "contentType=$contentType, " +
                "data=$data, " +
                "priority=$priority)"
    }
}
