package app.telemetry

/**
 * Records which attribute failed, at which upload stage, and why.
 */
data class AttributeFailure(
    val attribute: String,
    val category: UploadStage,
    val message: String
)
