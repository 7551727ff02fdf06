package app.telemetry

class FeatureFlagCheck {
    /**
     * Whether the licence grants behaviour analytics; nothing stored counts as not granted.
     */
    suspend fun check(): Boolean =
        TrackerService.shared.eventRecorder
            .hasEntitlement(Entitlement.UBA, false)
}
