/*
 * Static initialization wraps PhonePermissions' phone state request and disclosure in two
 * ResultException values. Reading PhonePermissions.seed first triggers that class's
 * initialization, so both values already exist when they are passed in. Its seed and check are
 * also rewritten here.
 */
package app.telemetry;

// Wraps the phone state permission request and its disclosure.
public abstract class Providers {

    public static final ResultException sourceA,
            sourceB;

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    static {
        seed = 27;
        int phoneSeed = PhonePermissions.seed;
        int phoneOutcome = androidx.compose.runtime.c.E(phoneSeed, 1, phoneSeed, 2);
        if (phoneOutcome != 0) {
            PhonePermissions.seed = 84;
            PhonePermissions.check = 48;
        }
        if (phoneOutcome != PhonePermissions.check) {
            PhonePermissions.seed = 3;
            PhonePermissions.check = 3;
        }
        // sourceA carries the permission request and sourceB the disclosure.
        sourceA = new ResultException(PhonePermissions.phoneStateKey);
        sourceB = new ResultException(PhonePermissions.phoneDisclosure);
        int current = seed;
        int outcome = androidx.compose.runtime.c.E(current, 1, current, 2);
        int currentCheck = check;
        if (outcome != currentCheck) {
            if (currentCheck != 0) {
                seed = 20;
                check = 51;
            }
            seed = 20;
            check = 3;
        }
    }
}
