/*
 * Static initialization uses ResultFactory to build permission request values for coarse and fine
 * location and to wrap the location and phone state disclosures. ResultFactory.reset() runs before
 * any of them is created.
 */
package app.telemetry;

import com.belnevio.MMEConstants;

// Location permission requests and the location and phone state disclosures.
public abstract class PermissionGroups {

    public static final NotApplicable group;
    public static final PermissionDenial coarseLocation;

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    public static final PermissionDenial fineLocation;
    public static final DisclosureRequirement locationDisclosure;

    public static final DisclosureRequirement phoneDisclosure;

    static {
        seed = 73;
        // This runs before every ResultFactory call below, so all values here are created after
        // the reset.
        ResultFactory.reset();
        // group refers to the shared NotApplicable.instance, not to a new object.
        group = NotApplicable.instance;
        coarseLocation = ResultFactory.createPermissionRequest("android.permission.ACCESS_COARSE_LOCATION");
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 18;
            check = 18;
        }
        if (check != 0) {
            seed = 94;
            check = 81;
        }
        fineLocation = ResultFactory.createPermissionRequest("android.permission.ACCESS_FINE_LOCATION");
        locationDisclosure = ResultFactory.wrapDisclosure(MMEConstants.DISCLOSURES.LOCATION);
        phoneDisclosure = ResultFactory.wrapDisclosure(MMEConstants.DISCLOSURES.PHONE_STATE);
    }
}
