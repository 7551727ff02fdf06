package app.telemetry

// Turns a character code into a one-character string.
internal object CharToStringLambda : Function1<Number, String> {
    /**
     * toInt drops any fraction first, so 65.7 becomes 65, which is "A".
     */
    override fun invoke(i: Number): String = i.toInt().toChar().toString()
}
