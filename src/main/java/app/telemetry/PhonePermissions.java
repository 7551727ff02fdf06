/*
 * Static initialization uses ResultFactory to create the READ_PHONE_STATE request and its
 * disclosure, then points typeKey and defaultTypeKey at the same UnsupportedProvider.INSTANCE. It
 * writes ResultFactory's state and counter fields directly and ends with ResultFactory.reset(), so
 * the reset comes after both values are made.
 */
package app.telemetry;

import com.belnevio.MMEConstants;

// Groups READ_PHONE_STATE with its disclosure requirement.
public abstract class PhonePermissions {

    // Counters driven by the arithmetic checks below.
    public static int seed = 51;
    public static int check;

    public static final PermissionDenial phoneStateKey;
    public static final DisclosureRequirement phoneDisclosure;
    public static final UnsupportedProvider typeKey;
    public static final UnsupportedProvider defaultTypeKey;

    static {
        phoneStateKey = ResultFactory.createPermissionRequest("android.permission.READ_PHONE_STATE");
        phoneDisclosure = ResultFactory.wrapDisclosure(MMEConstants.DISCLOSURES.PHONE_STATE);
        // These checks read and write ResultFactory's shared fields, not this class's own seed and
        // check.
        int factorySeed = ResultFactory.state;
        if (androidx.compose.runtime.c.E(factorySeed, 1, factorySeed, 2) != ResultFactory.counter) {
            ResultFactory.state = 94;
            ResultFactory.counter = 83;
        }
        typeKey = UnsupportedProvider.INSTANCE;
        int nextSeed = ResultFactory.state;
        if (androidx.compose.runtime.c.E(nextSeed, 1, nextSeed, 2) != ResultFactory.counter) {
            ResultFactory.state = 94;
            ResultFactory.counter = 83;
        }
        // Both keys refer to one object, so comparing them with == gives true.
        defaultTypeKey = typeKey;
        ResultFactory.reset();
    }

    /**
     * Returns the shared UnsupportedProvider after a counter update that does not change the
     * result.
     */
    public static UnsupportedProvider getTypeKey() {
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 48;
            check = 10;
        }
        return typeKey;
    }
}
