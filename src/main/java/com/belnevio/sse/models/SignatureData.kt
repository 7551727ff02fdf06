/*
 * Holds a signature record made of a type, a version and a list of unparsed Gson JSON elements,
 * plus a companion of static counters and functions that return fixed integers.
 */
package com.belnevio.sse.models

import com.google.gson.JsonElement

data class SignatureData(
    var type: String,
    var version: String,
    var entry: List<JsonElement>
) {
    // Public static counters and fixed-value helpers exposed on the class
    companion object {
        @JvmField
        var stepA: Int = 1
        @JvmStatic
        fun constOne() = 1
        @JvmField
        var stepB: Int = 0
        @JvmStatic
        fun constZero() = 0
        @JvmField
        var stepC: Int = 2
        @JvmStatic
        fun constTwo() = 2
        @JvmField
        var stepD: Int = 58
        @JvmStatic
        fun constTwentyThree() = 23
    }
}
