package app.telemetry

class FeatureFlagCheck {
    /**
     * Passes false as the default value for FEATURE_FLAG.
     */
    suspend fun check(): Boolean =
        coil.memory.b.E().getAsdk()
            .getBool(Entitlement.FEATURE_FLAG, false)
}
