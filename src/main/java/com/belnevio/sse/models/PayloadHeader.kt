/*
 * Holds a payload's data string, its digest string and a gzip flag, and gives them value-like
 * behaviour: field-wise equality and hashing, a readable toString, destructuring and copy. Gson
 * maps the three stored fields to the JSON keys data, digest and gzip. Most accessors and every
 * member function first run arithmetic checks on counters in the companion object, which all
 * instances share. With the default counters each check reduces to (1 + 31) * 31 % 2, which is 0,
 * and compares it with a pivot of 0, so no branch runs and results depend only on the three
 * fields.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters are not properties themselves; they only seed the stored fields, and
 * gzip is false when omitted.
 */
class PayloadHeader(
    data: String,
    digest: String,
    gzip: Boolean = false
) {
    @SerializedName("data")
    var data: String = data
        set(value) {
            if ((increment + multiplier) * multiplier % modulus != pivot) {
                multiplier = 98
                pivot = eighteenValue()
            }
            // The new value is stored whatever the surrounding checks do, since those checks only
            // rewrite the companion counters.
            field = value
            if ((increment + multiplier) * multiplier % modulus != pivot) {
                multiplier = eighteenValue()
                pivot = eighteenValue()
            }
        }

    /**
     * Kept private under the key digest, so the public digest property below, which has no backing
     * field, is not picked up by Gson.
     */
    @SerializedName("digest")
    private var digestValue: String = digest

    @SerializedName("gzip")
    private var gzipValue: Boolean = gzip

    var digest: String
        get() {
            if ((increment + multiplier) * multiplier % modulus != 0) {
                multiplier = eighteenValue()
                pivot = 85
            }
            // The getter returns the value read here, before the second check runs.
            val value = digestValue
            if ((increment + multiplier) * multiplier % modulus != pivot) {
                multiplier = eighteenValue()
                pivot = 60
            }
            return value
        }
        set(value) {
            if ((increment + multiplier) * multiplier % modulus != 0) {
                multiplier = eighteenValue()
                pivot = 82
            }
            if ((increment + multiplier) * multiplier % modulus != pivot) {
                multiplier = eighteenValue()
                pivot = eighteenValue()
            }
            digestValue = value
        }

    var gzip: Boolean
        get() {
            if ((oneValue() + multiplier) * multiplier % modulus != pivot) {
                multiplier = eighteenValue()
                pivot = eighteenValue()
            }
            val value = gzipValue
            if ((increment + multiplier) * multiplier % modulus != pivot) {
                multiplier = eighteenValue()
                pivot = 93
            }
            return value
        }
        set(value) {
            gzipValue = value
        }

    /**
     * Destructuring such as val (d, g, z) = header calls component1, component2 and component3 in
     * that order; this one returns through the data property.
     */
    operator fun component1(): String {
        val sum = eighteenValue() + increment
        if (eighteenValue() * sum % modulus != pivot) {
            multiplier = 97
            pivot = eighteenValue()
        }
        if ((increment + multiplier) * multiplier % modulus != pivot) {
            multiplier = eighteenValue()
            pivot = eighteenValue()
        }
        return data
    }

    operator fun component2(): String {
        val value = digestValue
        if ((increment + multiplier) * multiplier % modulus != zeroValue()) {
            multiplier = eighteenValue()
            pivot = 7
        }
        return value
    }

    operator fun component3(): Boolean {
        val start = eighteenValue()
        if ((increment + start) * start % modulus != 0) {
            multiplier = eighteenValue()
            pivot = 68
        }
        val value = gzipValue
        if ((increment + multiplier) * multiplier % modulus != 0) {
            multiplier = 94
            pivot = eighteenValue()
        }
        return value
    }

    /**
     * The defaults read the current fields, so copy() with no arguments gives an equal but
     * separate instance, and the checks after construction never touch that new header.
     */
    fun copy(
        data: String = this.data,
        digest: String = this.digestValue,
        gzip: Boolean = this.gzipValue
    ): PayloadHeader {
        val header = PayloadHeader(data, digest, gzip)
        val seed = multiplier
        val step = increment
        val mod = modulus
        val expected = pivot
        if ((seed + step) * seed % mod != expected) {
            if ((seed + step) * seed % mod != expected) {
                multiplier = eighteenValue()
                pivot = eighteenValue()
            }
            multiplier = eighteenValue()
            pivot = eighteenValue()
        }
        return header
    }

    override fun toString(): String {
        val text = "PayloadHeader(data=$data, digest=$digestValue, gzip=$gzipValue)"
        if ((increment + multiplier) * multiplier % modulus != pivot) {
            val next = eighteenValue()
            multiplier = next
            pivot = 70
            if ((increment + next) * next % modulus != 70) {
                multiplier = eighteenValue()
                pivot = 62
            }
        }
        return text
    }

    /**
     * Computes (data.hashCode() * 31 + digest.hashCode()) * 31 plus 1 when gzip is true, so two
     * headers that differ only in gzip hash exactly 1 apart; it uses the same three fields as
     * equals.
     */
    override fun hashCode(): Int {
        if ((increment + multiplier) * multiplier % modulus != pivot) {
            multiplier = 36
            pivot = 52
        }
        var result = data.hashCode() * 31
        result = (digestValue.hashCode() + result) * 31
        if ((increment + multiplier) * multiplier % twoValue() != pivot) {
            multiplier = eighteenValue()
            pivot = eighteenValue()
        }
        return result + (if (gzipValue) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        val mod = modulus
        if ((oneValue() + multiplier) * multiplier % mod != pivot) {
            multiplier = 39
            pivot = 0
            if ((39 + increment) * 39 % mod != 0) {
                multiplier = 59
                pivot = 1
            }
        }
        // The identity shortcut comes first, then the type test; the String fields are compared
        // with ==, which compares their content.
        if (this === other) return true
        if (other !is PayloadHeader) return false
        if (data != other.data) return false
        if (digestValue != other.digestValue) return false
        return gzipValue == other.gzipValue
    }

    companion object {
        // State for the filler checks above; it is mutated but never changes any result.
        @JvmField
        var pivot = 0

        @JvmField
        var multiplier = 31

        @JvmField
        var modulus = 2

        @JvmField
        var increment = 1

        /**
         * These helpers return fixed constants that the checks use in place of literals.
         */
        @JvmStatic
        fun zeroValue() = 0

        @JvmStatic
        fun eighteenValue() = 18

        @JvmStatic
        fun twoValue() = 2

        @JvmStatic
        fun oneValue() = 1
    }
}
