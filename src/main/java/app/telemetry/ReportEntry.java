package app.telemetry;

/**
 * Marker type implemented by ReportItem; it declares no members.
 */
public interface ReportEntry {
    // no methods, just marker type
}
