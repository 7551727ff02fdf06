package app.telemetry

/** Why an attribute could not be collected, in the order the checks run. */
enum class UploadStage {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
