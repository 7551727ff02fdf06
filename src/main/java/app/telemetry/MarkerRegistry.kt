package app.telemetry

/** Providers that are also Markers, as DataResolver registers them. */
internal object MarkerRegistry {
    val markers = mutableListOf<Marker>()

    fun C(registered: List<Marker>) {
        markers.addAll(registered)
    }
}
