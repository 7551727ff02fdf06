/*
 * Records per-attribute failures, each with an UploadStage and a short meta string, in a list that
 * getErrors hands out directly. checkRequirements tests an attribute's stored constraints plus
 * extra ones against the API level and m0.A, and returns the first failure without recording it.
 * reportError turns a thrown exception into a recorded failure. Companion members forward to
 * instance members for static callers.
 */
package app.telemetry

import android.os.Build
import com.google.firebase.crashlytics.internal.model.m0
import kotlinx.serialization.json.JsonObjectBuilder

class ConstraintErrorReporter(
    private val checker: PayloadBuilder,
    private val jsonObjectBuilder: JsonObjectBuilder,
    val constraints: GroupedPairs<String, Range2>,
) {
    /**
     * Entries keep insertion order, and duplicates are not filtered.
     */
    internal val errors = mutableListOf<AttributeFailure>()

    val jsonBuilder: JsonObjectBuilder get() = jsonObjectBuilder

    fun getErrors() = errors

    internal fun findRequirement(attrName: String, extraConstraints: Collection<Range2>) = checkRequirements(attrName, extraConstraints)

    fun addError(attributeName: String, stage: UploadStage, meta: String) {
        errors.add(AttributeFailure(attributeName, stage, meta))
    }

    internal fun checkRequirements(
        attrName: String,
        extraConstraints: Collection<Range2>,
    ): AttributeFailure? {
        // The union checks a constraint present in both sources only once. The first failure
        // returns at once, so later constraints are skipped.
        for (constraint in constraints[attrName].union(extraConstraints)) {
            when (constraint) {
                is NullableRange -> {
                    val minV = constraint.start
                    val maxV = constraint.end
                    // A null bound leaves that side open. For example, start 23 and end 27 on SDK
                    // 30 give tooNew and the meta "API 23..27 required".
                    val tooOld = minV != null && Build.VERSION.SDK_INT < minV
                    val tooNew = maxV != null && Build.VERSION.SDK_INT > maxV
                    if (tooOld || tooNew) {
                        val meta = when {
                            minV != null && maxV != null -> "API ${minV..maxV} required"
                            maxV != null -> "API <= $maxV required"
                            else -> "API >= $minV required"
                        }
                        return AttributeFailure(attrName, UploadStage.SECOND, meta)
                    }
                }

                is PermissionEntry -> {
                    // A false result from m0.A fails at FOURTH, with the permission name as meta.
                    if (!m0.A(checker.context, constraint.getPermissionName())) {
                        return AttributeFailure(attrName, UploadStage.FOURTH, constraint.getPermissionName())
                    }
                }
            }
        }
        // Null means all constraints passed, including when there are none.
        return null
    }

    companion object {
        @JvmStatic
        fun reportError(reporter: ConstraintErrorReporter, key: String, e: Throwable) = with(reporter) {
            // Branches are tried in order. Anything unmatched, including other
            // IllegalStateException messages, lands in SIXTH with the class name and message.
            when {
                e is IllegalStateException &&
                        e.message?.startsWith(
                            """No DataProvider found for""") == true -> {
                    addError(
                        key,
                        UploadStage.FIFTH,
                        "This data is not using this version of the SDK"
                    )
                }

                e is IllegalStateException && e.message?.startsWith(
                    "DataIdentifier") == true && e.message!!.contains(
                    "unavailable due to missing permission") -> {
                    // Meta is rebuilt from the text after the first "android.permission.". For
                    // example, "... missing permission android.permission.CAMERA" gives
                    // "android.permission.CAMERA", and any trailing text after the name stays.
                    addError(
                        key, UploadStage.THIRD,
                        "android.permission." + e.message!!.split("android.permission.")[1]
                    )
                }

                else -> {
                    addError(
                        key,
                        UploadStage.SIXTH,
                        "${e::class.simpleName}: ${e.message}"
                    )
                }
            }
        }

        val ConstraintErrorReporter.builderAccess get() = jsonObjectBuilder

        @JvmStatic
        fun getBuilder(reporter: ConstraintErrorReporter): JsonObjectBuilder = reporter.jsonObjectBuilder

        internal fun findRequirement(
            reporter: ConstraintErrorReporter,
            attrName: String,
            extraConstraints: Collection<Range2>,
        ) = reporter.findRequirement(attrName, extraConstraints)
    }
}
