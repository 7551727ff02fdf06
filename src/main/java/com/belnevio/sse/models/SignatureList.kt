/*
 * Pairs a type string with one SignatureData payload; its companion keeps its own static integers
 * and constant functions, separate from those on SignatureData.
 */
package com.belnevio.sse.models

data class SignatureList(
    var type: String,
    var data: SignatureData
)
{
    // Public static counters and fixed-value helpers exposed on the class
    companion object {
        @JvmField
        var listA: Int = 0
        @JvmStatic
        fun constZero() = 0
        @JvmField
        var listB: Int = 2
        @JvmStatic
        fun constTwo() = 2
        @JvmField
        var listC: Int = 1
        @JvmStatic
        fun constOne() = 1
        @JvmField
        var listD: Int = 65
        @JvmStatic
        fun constSeventy() = 70
    }
}
