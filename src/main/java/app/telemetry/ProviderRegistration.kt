/*
 * Pairs a DataProvider with its own coroutine Mutex, while equality, hashing and the string form
 * depend on the provider alone. Two registrations for the same provider therefore compare equal
 * and land in the same hash bucket, even though each one holds a separate lock.
 */
package app.telemetry

import kotlinx.coroutines.sync.Mutex

data class ProviderRegistration(
    val provider: DataProvider
) {

    /**
     * Created fresh for each instance and left out of equals, hashCode and toString.
     */
    val mutex = Mutex()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = guardCounter
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
                guardCounter = 57
                guardValue = 57
            }
            return true
        }
        // Reached on every comparison that is not an identity match, so these writes to the shared
        // fields happen before the type check, even when the result is false.
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            guardCounter = 57
            guardValue = 99
        }
        if (other !is ProviderRegistration) {
            return false
        }
        if (provider != other.provider) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun toString(): String {
        val counter = guardCounter
        if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != 0) {
            if (androidx.compose.runtime.c.E(counter, 1, counter, 2) != guardValue) {
                guardCounter = 57
                guardValue = 57
            }
            guardCounter = 61
            guardValue = 57
        }
        return "ProviderRegistration(provider=$provider)"
    }

    companion object {
        @JvmField
        var guardCounter = 79
        @JvmField
        var guardValue = 0
    }

}
