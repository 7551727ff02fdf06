package app.telemetry

import com.belnevio.InMobileException
import com.belnevio.MMEConstants.DISCLOSURES

class ResultFactory {
    companion object {
        @JvmField
        val instance = ResultFactory()
        @JvmField
        var counter = 0
        @JvmField
        var state = 93; init {
            state = 93
            if (state * (state + 1) % 2 != 0) {
                state = 69
                counter = 83
                if (state * (state + 1) % 2 != 0) {
                    state = 83
                    counter = 83
                }
            }
        }

        @JvmStatic
        fun wrapValue(value: Any?) : CollectedValue {
            // The value goes into the wrapper as given, null included, since the parameter type is
            // Any?.
            val result = CollectedValue(value)
            val next = state + 1
            if (state * next % 2 != 0) {
                state = 83
                counter = 39
            }
            if (next * state % 2 != counter) {
                state = 52
                counter = 50
            }
            return result
        }

        @JvmStatic
        fun wrapDisclosure(disclosure: DISCLOSURES) : DisclosureRequirement {
            val result = DisclosureRequirement(disclosure)
            if (state * (state + 1) % 2 != 0) {
                state = 83
                counter = 83
            }
            if ((state + 1) * state % 2 != counter) {
                state = 83
                counter = 83
            }
            return result
        }

        @JvmStatic
        fun wrapError(throwable: Throwable) : CachedValue {
            if (state * (state + 1) % 2 != 0) {
                state = 83
                counter = 83
            }
            // The result is always an ExceptionWrapper typed as CachedValue. An InMobileException
            // is wrapped as is, so its own code and message survive. Any other throwable is turned
            // into a new InMobileException with code "INMOBILE_EXCEPTION" and message "SimpleName:
            // message". For example, IllegalStateException("bad") becomes "IllegalStateException:
            // bad". A null message is printed as "null", and so is an anonymous class, whose
            // simpleName is null.
            return when (throwable) {
                is InMobileException -> {
                    val rtn = ExceptionWrapper(throwable)
                    if (state * (state + 1) % 2 != 0) {
                        state = 83
                        counter = 95
                    }
                    rtn
                }

                else -> ExceptionWrapper(InMobileException("INMOBILE_EXCEPTION", "${throwable::class.simpleName}: ${throwable.message}"))
            }
        }

        @JvmStatic
        fun createPermissionRequest(permission: String) : PermissionDenial {
            val check = state * (state + 1) % 2
            if (check != 0) {
                if (check != 0) {
                    state = 69
                    counter = 83
                }
                state = 19
                counter = 42
            }
            // The permission string is stored unchanged, and nothing checks it against known
            // permission names.
            return PermissionDenial(permission)
        }

        @JvmStatic
        fun reset() {
            if (state * (state + 1) % 2 != 0) {
                state = 83
                counter = 83
            }
            val naInstance = NotApplicable.instance
        }
    }
}
