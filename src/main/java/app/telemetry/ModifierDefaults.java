/*
 * Builds, once, a table from Lifecycle.Event ordinals to small case numbers, which switch
 * statements over that enum can read.
 */
package app.telemetry;

import androidx.lifecycle.Lifecycle;

/** Maps Lifecycle.Event ordinals to switch case indices. */
public abstract class ModifierDefaults {
    public static int seed = 15;
    public static int expected;
    public static int modulus = 2;
    public static final int[] ordinalMap;

    static {
        // Sized to the enum's run-time constant count; any ordinal not mapped stays 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            int ordinal = Lifecycle.Event.ON_DESTROY.ordinal();
            int current = seed;
            if ((current + 1) * current % modulus != expected) {
                seed = 76;
                expected = 84;
            }
            // ON_DESTROY is the only event mapped; it becomes case 1.
            map[ordinal] = 1;
        } catch (NoSuchFieldError e) {
            int current = seed;
            if ((current + 1) * current % modulus != 0) {
                seed = 76;
                modulus = 76;
            }
        }
        ordinalMap = map;
    }
}
