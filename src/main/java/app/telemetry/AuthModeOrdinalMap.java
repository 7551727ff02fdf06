/*
 * Builds, once at class initialization, a table indexed by InMobileFIDO.AuthenticationMode ordinal
 * whose entries are 1, 2 or 3 for the three named modes and 0 for any other mode. Each assignment
 * sits in its own try, so a constant missing from the enum at run time (NoSuchFieldError) leaves
 * its slot at 0 instead of failing class initialization.
 */
package app.telemetry;

import com.belnevio.auth.InMobileFIDO;

// Maps authentication mode ordinals to switch case indices
public abstract class AuthModeOrdinalMap {
    public static int guard;
    public static int guardCheck;
    public static final int[] authModeOrdinals;

    static {
        guard = 94;
        // Sized from values(), so every ordinal of the enum as loaded at run time is a valid
        // index.
        int ordinals[] = new int[InMobileFIDO.AuthenticationMode.values().length];
        try {
            ordinals[InMobileFIDO.AuthenticationMode.PlatformAuthenticator.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            InMobileFIDO.AuthenticationMode external = InMobileFIDO.AuthenticationMode.SecurityKey;
            int seed = guard;
            if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != guardCheck) {
                guard = 89;
                guardCheck = 89;
            }
            ordinals[external.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[InMobileFIDO.AuthenticationMode.PasswordlessAuthenticator.ordinal()] = 3;
            int seed = guard;
            if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != 0) {
                guard = 78;
                guardCheck = 89;
            }
        } catch (NoSuchFieldError ignored) {
        }

        // Case numbers are PlatformAuthenticator 1, SecurityKey 2 and PasswordlessAuthenticator 3. Lookups index by the mode's
        // ordinal.
        authModeOrdinals = ordinals;
    }
}
