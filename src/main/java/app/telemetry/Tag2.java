package app.telemetry;

/**
 * Marker type implemented by DefaultInstance and NoOpInstance; it declares no members.
 */
public interface Tag2 {
    // no methods, just marker type
}
