/*
 * Holds device and SDK metadata for JSON, and Gson maps each property to the snake_case key in its
 * @SerializedName annotation. Every accessor first runs an arithmetic test on four mutable
 * integers in the companion object, which all instances share. When a test fails, the accessor
 * rewrites those integers to fixed values. The stored value is returned or assigned either way.
 * With the starting values (modulus 2, step 1, remainder 0), every test written as plain
 * arithmetic gives its expected result, so reads and writes act like plain properties.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c
import com.google.gson.annotations.SerializedName

/**
 * sdk_version is the only argument without a default. Each argument just seeds the backing field
 * of the property with the same name, so constructing an instance runs no accessor test.
 */
open class Metadata constructor(
    appId: String? = null,
    build_protection: String? = null,
    emulator_score: Int = 0,
    emulator_name: String? = null,
    sdk_version: String, // only mandatory field
    inauthenticate_sdk_version: String? = "Android-INAUTHENTICATE-2.1.0",
    pid: Array<NameValuePair>? = null,
    device_info: Array<NameValuePair>? = null,
    transactionId: String? = null,
    instructionSetImpact: DisabledLogs? = null,
    localLogConfig: List<String>? = null,
    apiStats: List<NameValuePair>? = null,
) {

    /**
     * Gson reads and writes backing fields by reflection, so the accessor tests in this class run
     * only when Kotlin code uses the properties, not during serialization.
     */
    @SerializedName("app_sku")
    val appId: String? = appId
        get() {
            val current = counter
            // n*(n+1) is a product of consecutive integers, so it is even, and evenness survives
            // Int overflow. With counter 43: 44*43 = 1892, and 1892 % 2 = 0 matches remainder 0,
            // so the branch is skipped.
            if ((step + current) * current % modulus != remainder) {
                counter = constantNinetyNine()
                val latest = counter
                // If reached, remainder becomes 82, which x % 2 can never equal. The next test,
                // (1+99)*99 % 2 = 0, then fails, and counter and remainder end as 75 and 99.
                remainder = 82
                if ((constantOne() + latest) * counter % modulus != remainder) {
                    counter = 75
                    remainder = constantNinetyNine()
                }
            }
            return field
        }

    companion object {

        // Shared state for the opaque checks performed by the accessors.
        @JvmField
        var modulus: Int = 2

        /**
         * The value most tests expect. Some tests compare against 0 directly instead.
         */
        @JvmField
        var remainder: Int = 0

        /**
         * Added to counter, or to 99, before multiplying. While step stays odd, n and n+step
         * differ in parity, so n*(n+step) is even.
         */
        @JvmField
        var step: Int = 1

        /**
         * Rewritten to fixed values whenever a test fails.
         */
        @JvmField
        var counter: Int = 43

        /**
         * Returns a fixed literal that the accessor tests use as an operand.
         */
        @JvmStatic
        fun constantZero(): Int {
            return 0
        }

        @JvmStatic
        fun constantOne(): Int {
            return 1
        }

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        @JvmStatic
        fun constantNinetyNine(): Int {
            return 99
        }
    }

    @SerializedName("build_protection")
    var build_protection: String? = build_protection
        get() {
            val sum = constantNinetyNine() + step
            val product = constantNinetyNine() * sum
            val mod = modulus
            // With step 1: 99*(99+1) = 9900, and 9900 % 2 = 0 equals remainder, so this block does
            // not run with the starting values.
            if (product % mod != remainder) {
                val current = counter
                if (c.E(current, step, current, mod) != 0) {
                    counter = constantNinetyNine()
                    remainder = constantNinetyNine()
                }
                // These two lines run whether or not the inner test fires, so after a failure
                // counter ends as 99 and remainder as 81.
                counter = constantNinetyNine()
                remainder = 81
            }
            return field
        }
        set(value) {
            val current = counter
            if ((step + current) * current % modulus != 0) {
                counter = constantNinetyNine()
                remainder = 1
            }
            // This test uses 99 instead of counter, so the first branch's writes do not affect it:
            // 100*99 % 2 = 0.
            val seed = constantNinetyNine()
            if ((step + seed) * seed % modulus != 0) {
                counter = 2
                remainder = constantNinetyNine()
            }
            field = value
        }

    @SerializedName("emulator_score")
    var emulator_score: Int = emulator_score
        get() {
            val current = counter
            if ((constantOne() + current) * counter % modulus != remainder) {
                counter = 11
                remainder = 32
            }
            return field
        }
        set(value) {
            // The value is stored before the test, so the assignment takes effect whatever the
            // test does to the shared state.
            field = value
            val current = counter
            if ((constantOne() + current) * current % modulus != 0) {
                val seed = constantNinetyNine()
                counter = seed
                remainder = 18
                if ((step + seed) * seed % modulus != 0) {
                    counter = constantNinetyNine()
                    remainder = constantNinetyNine()
                }
            }
        }

    @SerializedName("emulator_name")
    var emulator_name: String? = emulator_name
        get() {
            val current = counter
            // Compares against literal 2 and 0 instead of modulus and remainder. With an odd step
            // the product is even, so this branch never runs.
            if ((step + current) * current % constantTwo() != constantZero()) {
                counter = constantNinetyNine()
                remainder = 52
            }
            return field
        }
        set(value) {
            val current = counter
            if ((step + current) * current % modulus != remainder) {
                counter = 40
                remainder = 78
            }
            field = value
        }

    @SerializedName("sdk_version")
    var sdk_version: String = sdk_version
        get() {
            val current = counter
            // The same test runs twice. If the first fails it sets both integers to 99. With
            // modulus 2, 100*99 % 2 = 0 still differs from 99, so the second block runs and writes
            // the same values again.
            if ((step + current) * current % modulus != remainder) {
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
            val latest = counter
            if ((step + latest) * latest % modulus != remainder) {
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
            return field
        }
        set(value) {
            val current = counter
            // The left side uses the literal 2, but it is compared with the shared remainder. With
            // an odd step the left side is 0, so any nonzero remainder makes this branch run on
            // every write.
            if ((step + current) * current % constantTwo() != remainder) {
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
            field = value
        }

    @SerializedName("inauthenticate_sdk_version")
    var inauthenticate_sdk_version: String? = inauthenticate_sdk_version
        get() {
            val current = counter
            if ((step + current) * current % modulus != remainder) {
                if ((constantOne() + current) * current % modulus != 0) {
                    counter = constantNinetyNine()
                    remainder = constantNinetyNine()
                }
                // This outer branch ends with counter 65 and remainder 99 whether or not the inner
                // test fires.
                counter = 65
                remainder = constantNinetyNine()
            }
            return field
        }
        set(value) {
            val sum = constantNinetyNine() + step
            // Depends only on step, modulus and remainder, not on counter.
            if (constantNinetyNine() * sum % modulus != remainder) {
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
            field = value
        }

    @SerializedName("pid")
    var pid: Array<NameValuePair>? = pid
        get() {
            val current = counter
            val increment = step
            val sum = current + increment
            if ((increment + current) * current % modulus != remainder) {
                counter = 12
                remainder = constantNinetyNine()
            }
            // Multiplies the sum taken before the first branch by the current counter, which is 12
            // if that branch ran. With step 1: 44*12 = 528, and 528 % 2 = 0.
            if (sum * counter % modulus != constantZero()) {
                counter = 55
                remainder = constantNinetyNine()
            }
            return field
        }
        set(value) {
            // The value is stored first. Once the outer test fails, counter and remainder end as
            // 99 whatever the nested test does.
            field = value
            val current = counter
            if ((step + current) * current % modulus != constantZero()) {
                val latest = counter
                if ((step + latest) * latest % modulus != remainder) {
                    counter = 92
                    remainder = 59
                }
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
        }

    @SerializedName("device_info")
    var device_info: Array<NameValuePair>? = device_info
        get() {
            val seed = constantNinetyNine()
            // Uses 99 instead of counter: 100*99 % 2 = 0, so only a changed step or modulus makes
            // this branch run.
            if ((step + seed) * seed % modulus != 0) {
                counter = 81
                remainder = constantNinetyNine()
            }
            return field
        }
        set(value) {
            val seed = constantNinetyNine()
            if ((step + seed) * seed % modulus != 0) {
                counter = constantNinetyNine()
                remainder = 53
            }
            val current = counter
            if ((constantOne() + current) * current % modulus != 0) {
                counter = 55
                remainder = 54
            }
            field = value
        }

    @SerializedName("transaction_id")
    var transactionId: String? = transactionId
        get() {
            val current = counter
            // Uses literal 2 and compares with 0, so it does not depend on remainder.
            if ((step + current) * current % constantTwo() != 0) {
                counter = constantNinetyNine()
                remainder = 35
            }
            val sum = constantNinetyNine() + step
            if (constantNinetyNine() * sum % modulus != remainder) {
                counter = 25
                remainder = constantNinetyNine()
            }
            return field
        }
        set(value) {
            field = value
            val sum = constantNinetyNine() + step
            if (constantNinetyNine() * sum % modulus != remainder) {
                counter = 38
                remainder = 14
            }
        }

    @SerializedName("instruction_set_impact")
    var instructionSetImpact: DisabledLogs? = instructionSetImpact
        get() {
            val current = counter
            if ((step + current) * current % modulus != 0) {
                counter = constantNinetyNine()
                remainder = 0
            }
            return field
        }
        set(value) {
            val current = counter
            val increment = step
            val mod = modulus
            val result = (current + increment) * current % mod
            val expected = remainder
            if (result != expected) {
                // c.E is reached only after the plain test has already failed. Either way the
                // block ends with counter 95 and remainder 12.
                if (c.E(current, increment, current, mod) != expected) {
                    counter = 36
                    remainder = constantNinetyNine()
                }
                counter = 95
                remainder = 12
            }
            field = value
        }

    @SerializedName("local_log_config")
    var localLogConfig: List<String>? = localLogConfig
        get() {
            val sum = constantNinetyNine() + step
            val product = constantNinetyNine() * sum
            val mod = modulus
            if (product % mod != remainder) {
                counter = 92
                remainder = 10
            }
            val config = field
            val current = counter
            // Unlike the other c.E calls, this one runs on every read, and its result decides
            // whether counter and remainder become 42 and 31.
            if (c.E(current, step, current, mod) != 0) {
                counter = 42
                remainder = 31
            }
            return config
        }
        set(value) {
            val current = counter
            val increment = step
            val mod = modulus
            val result = (current + increment) * current % mod
            val expected = remainder
            if (result != expected) {
                if (c.E(current, increment, current, mod) != expected) {
                    counter = constantNinetyNine()
                    remainder = constantNinetyNine()
                }
                counter = constantNinetyNine()
                remainder = constantNinetyNine()
            }
            field = value
        }

    @SerializedName("api_stats")
    var apiStats: List<NameValuePair>? = apiStats
        get() {
            val stats = field
            val current = counter
            if ((step + current) * current % modulus != remainder) {
                val seed = constantNinetyNine()
                counter = seed
                if ((step + seed) * seed % modulus != remainder) {
                    counter = constantNinetyNine()
                    remainder = 80
                }
                // Replaces the 80 that the inner branch may have set, so after a failure remainder
                // ends as 36 and counter as 99 on both paths.
                remainder = 36
            }
            return stats
        }
        set(value) {
            // The value is assigned first. The test compares with 0, not remainder, so only step,
            // counter and modulus decide whether the shared state becomes 99 and 20.
            field = value
            val current = counter
            if ((step + current) * current % modulus != constantZero()) {
                counter = constantNinetyNine()
                remainder = 20
            }
        }
}
