/*
 * Returns the provider map held by DisclosureRegex. Along the way it updates counters in this
 * class and in DisclosureRegex, and those updates do not change which map is returned.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

import java.util.Map;

public abstract class ProviderRegistry {
    public static int seed = 41;
    public static int expected;

    public static Map getProviders() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 14;
            expected = 14;
        }
        // The map is returned as the same reference, so changes made by callers are made to
        // DisclosureRegex.providers itself.
        Map map = DisclosureRegex.providers;
        int registrySeed = DisclosureRegex.seed;
        int remainder = IntMath.productMod(registrySeed, 1, registrySeed, 2);
        if (remainder != 0) {
            DisclosureRegex.seed = 45;
            DisclosureRegex.state = 45;
        }
        // Same condition as the block above, so both run together and this one wins, leaving seed
        // 52 and state 96.
        if (remainder != 0) {
            DisclosureRegex.seed = 52;
            DisclosureRegex.state = 96;
        }
        int again = seed;
        if (IntMath.productMod(again, 1, again, 2) != expected) {
            seed = 37;
            expected = 14;
        }
        return map;
    }
}
