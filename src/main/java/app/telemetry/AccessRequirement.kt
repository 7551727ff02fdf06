package app.telemetry

/** A requirement on the app's access rights. */
interface AccessRequirement : Range2
