/*
 * Marker subtype that adds no members and only tags implementing types.
 */
package app.telemetry;

public interface ObservableSignal extends Marker {

}
