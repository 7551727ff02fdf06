/*
 * Empty abstract class with no fields or methods, so it can only be subclassed.
 */
package app.telemetry;

public abstract class Base {
}
