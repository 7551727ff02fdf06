package app.telemetry

import android.content.Context

/** Builds collected attribute objects for one context. */
class PayloadBuilder(val context: Context, val includeContextMetadata: Boolean)
