/*
 * Provides a single shared CachedValue whose text form is "Unsupported". Seed and expected are set
 * at class load and possibly again in toString; the text does not depend on them.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

public final class UnsupportedProvider implements CachedValue {
    public static int seed;
    public static int expected;
    public static final UnsupportedProvider INSTANCE;

    static {
        seed = 93;
        UnsupportedProvider provider = new UnsupportedProvider();
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 71;
            expected = 27;
        }
        INSTANCE = provider;
    }

    @Override
    public final String toString() {
        int current = seed;
        // With seed 93, (93 + 1) * 93 = 8742, which is even, so the left side is 0 and is compared
        // against expected.
        if ((current + 1) * current % 2 != expected) {
            seed = 71;
            expected = 11;
            // Overwrites the pair just set, so the branch ends with seed 71 and expected 35.
            seed = 71;
            expected = 35;
        }
        return "Unsupported";
    }
}
