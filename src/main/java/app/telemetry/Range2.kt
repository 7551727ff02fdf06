package app.telemetry

/** A condition an attribute needs before it can be collected (an API range or a permission). */
interface Range2
