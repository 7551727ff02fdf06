package app.telemetry

import java.util.EnumSet

// text and flags are accepted but not kept
class TimedInput(
    val timestamp: Long,
    val inputId: String,
    text: String,
    flags: EnumSet<*>
)
