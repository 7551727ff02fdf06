/*
 * Pairs an integer id with a mutable local version string and an optional remoteVersion, and
 * overrides equals, hashCode and toString over all three properties. Each override also evaluates
 * arithmetic conditions on counters shared through the companion object and may reset guardState
 * and guardExpected to 72 or 75. The values returned do not depend on those counters.
 */
package com.belnevio.sse.models

data class ModelVersion(
    val id: Int,
    var version: String? = null,
    val remoteVersion: String? = null
) {
    companion object {
        // Shared state for the opaque checks woven through the members below
        @JvmField
        var guardIncrement: Int = 1
        @JvmField
        var guardModulus: Int = 2
        @JvmField
        var guardState: Int = 10
        @JvmField
        var guardExpected: Int = 0

        @JvmStatic
        fun returnTwo(): Int = 2
        @JvmStatic
        fun returnZero(): Int = 0
        @JvmStatic
        fun returnOne(): Int = 1
        @JvmStatic
        fun returnSeventyTwo(): Int = 72
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModelVersion) {
            return false
        }

        // An id mismatch returns false before either version field is compared.
        if (id != other.id) {
            if ((guardState + guardIncrement) * guardState
                    % guardModulus != returnZero()) {
                guardState = returnSeventyTwo()
                guardExpected = returnSeventyTwo()
            }
            return false
        }
        val calculated = returnSeventyTwo() + guardIncrement
        val calculated1 = returnSeventyTwo() * calculated
        // 72*73 = 5256 is even, so this branch runs only once guardExpected is nonzero, e.g. 72
        // after an earlier reset.
        if (calculated1 % guardModulus != guardExpected) {
            guardState = returnSeventyTwo()
            guardExpected = returnSeventyTwo()
        }
        if (version != other.version) {
            return false
        }
        if (remoteVersion != other.remoteVersion) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null version or remoteVersion contributes 0, e.g. id 3 with both null hashes to
        // 3*31*31 = 2883.
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (remoteVersion?.hashCode() ?: 0)
        if ((guardState + guardIncrement) * guardState
                % returnTwo() != returnZero()) {
            guardState = returnSeventyTwo()
            guardExpected = returnSeventyTwo()
        }
        return result
    }

    override fun toString(): String {
        val calculated = guardState + guardIncrement
        val calculation = calculated * guardState
        if (calculation % returnTwo() != guardExpected) {
            guardState = returnSeventyTwo()
            guardExpected = returnSeventyTwo()
        }
        val idValue = id
        val calculate = returnOne() + guardState
        val calc = calculate * guardState
        if (calc % guardModulus != guardExpected) {
            guardState = 75
            guardExpected = returnSeventyTwo()
        }
        // Null fields print as the text null, e.g. id=3: {version=null, remoteVersion=null}.
        val retVal = ("id=" + idValue +
                ": {version=" + version + ", remoteVersion=" + remoteVersion +
                "}"
                )
        return retVal
    }
}
