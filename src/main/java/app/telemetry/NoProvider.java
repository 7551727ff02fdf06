/*
 * Provides a single shared CachedValue whose text form is "No Provider". Static counters are set
 * when the class loads and may be rewritten by toString, but neither step changes that text.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

public final class NoProvider implements CachedValue {
    public static int modulus = 2;
    public static final NoProvider INSTANCE;
    public static int seed;
    public static int increment;
    public static int expected;

    static {
        seed = 87;
        increment = 1;
        // The one instance, created during class initialisation.
        INSTANCE = new NoProvider();
        int current = seed;
        // With seed 87 and increment 1, this is 88 * 87 = 7656; 7656 % 2 is 0, so the branch below
        // is skipped.
        int product = (increment + current) * current;
        int divisor = modulus;
        if (product % divisor != 0) {
            seed = 10;
            increment = 15;
            if (IntMath.productMod(10, 1, 10, divisor) != expected) {
                seed = 26;
                expected = 10;
            }
        }
    }

    @Override
    public final String toString() {
        // While modulus is 2, 110 % 2 is 0 and the branch is skipped. Only another class changing
        // the public modulus could make it run.
        if (110 % modulus != 0) {
            modulus = 99;
            int current = seed;
            if (IntMath.productMod(current, increment, current, 99) != 0) {
                seed = 31;
                increment = 10;
            }
        }
        return "No Provider";
    }
}
