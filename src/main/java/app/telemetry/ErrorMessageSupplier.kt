package app.telemetry

/** The message logged for an uncaught failure in the SDK's coroutines. */
object ErrorMessageSupplier : () -> String {
    override fun invoke(): String = "Uncaught exception in an InMobile coroutine"
}
