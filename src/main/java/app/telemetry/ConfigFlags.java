/*
 * Sets seed to 56 at class load and may reset seed and state to 32; nothing else is stored.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

public abstract class ConfigFlags {
    public static int seed;
    public static int state;

    static {
        seed = 56;
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != 0) {
            seed = 32;
            state = 32;
        }
    }
}
