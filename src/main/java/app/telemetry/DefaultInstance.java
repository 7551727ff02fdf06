/*
 * Provides one shared DefaultInstance of the Tag2 type, created once during class initialization.
 * The counter checks around its creation do not affect the instance.
 */
package app.telemetry;

public final class DefaultInstance implements Tag2 {

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    public static final DefaultInstance INSTANCE;

    static {
        seed = 28;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 87;
            check = 67;
        }
        INSTANCE = new DefaultInstance();
        int next = seed;
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != check) {
            seed = 30;
            check = 67;
        }
    }
}
