package app.telemetry

import com.quadatro.store.StoreHelpers

// The collectors' failure logging, called as StoreHelpers members; kept here so the app's own helper
// object does not depend on the SDK.

internal fun StoreHelpers.releaseAndLogError(values: Array<out Any?>, reporter: ConstraintErrorReporter, message: String, error: Throwable) {
    EventReporter.reportCounted(*values)
    EventReporter.reportCheck()
    ConstraintErrorReporter.reportError(reporter, message, error)
}

internal fun StoreHelpers.reportFailure(values: Array<out Any?>, reporter: ConstraintErrorReporter, message: String, error: Throwable) =
    releaseAndLogError(values, reporter, message, error)
