/*
 * Maps an integer biometric error code to the name of the matching BIOMETRIC_ERROR constant. Any
 * code without its own case falls back to BIOMETRIC_ERROR_UNKNOWN. Class initialization and cases
 * 1 and 11 update the static counters, but the name returned never depends on them.
 */
package app.telemetry;

public abstract class BiometricErrors {

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    static {
        seed = 61;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 92;
            check = 33;
        }
    }

    /**
     * Any int is accepted. For example, describe(7) gives BIOMETRIC_ERROR_LOCKOUT, while 0, 6,
     * negative codes and anything above 15 give BIOMETRIC_ERROR_UNKNOWN rather than throwing.
     */
    public static String describe(final int code) {
        return switch (code) {
            case 5                                        ->          "BIOMETRIC_ERROR_CANCELED";
            case 1                                        -> {
                // Cases 1 and 11 run a counter update before yielding. The name they return is the
                // same whichever way the check goes.
                int current = seed;
                if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
                    seed = 33;
                }
                yield "BIOMETRIC_ERROR_HW_UNAVAILABLE";
            }
            case 12                                       ->          "BIOMETRIC_ERROR_HW_NOT_PRESENT";
            case 7                                        ->          "BIOMETRIC_ERROR_LOCKOUT";
            case 9                                        ->          "BIOMETRIC_ERROR_LOCKOUT_PERMANENT";
            case 13                                       ->          "BIOMETRIC_ERROR_NEGATIVE_BUTTON";
            case 11                                       -> {
                int current = seed;
                if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
                    seed = 33;
                    check = 33;
                }
                yield "BIOMETRIC_ERROR_NO_BIOMETRICS";
            }
            case 10                                       ->          "BIOMETRIC_ERROR_USER_CANCELED";
            case 8                                        ->          "BIOMETRIC_ERROR_VENDOR";
            case 3                                        ->          "BIOMETRIC_ERROR_TIMEOUT";
            case 4                                        ->          "BIOMETRIC_ERROR_NO_SPACE";
            case 14                                       ->          "BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL";
            case 15                                       ->          "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED";
            case 2                                        ->          "BIOMETRIC_ERROR_UNABLE_TO_PROCESS";
            default                                       ->          "BIOMETRIC_ERROR_UNKNOWN";
        };
    }
}
