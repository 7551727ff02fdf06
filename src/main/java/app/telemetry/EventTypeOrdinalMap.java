/*
 * Builds, once at class initialization, a lookup table from MMEConstants.MLEventType ordinal to a
 * case number from 1 to 15, one per named event type. Slots for constants not named here stay 0.
 * The fifteen types are numbered in the alphabetical order in which they are listed, so each
 * number is fixed regardless of the enum's declaration order. A lookup is
 * eventTypeOrdinals[type.ordinal()].
 */
package app.telemetry;

import com.belnevio.MMEConstants;

// Maps event type ordinals to switch case indices
public abstract class EventTypeOrdinalMap {
    public static int guard;
    public static int guardCheck;
    public static final int[] eventTypeOrdinals;

    static {
        guard = 20;
        // There is one slot per constant of the enum as loaded at run time, so any ordinal is in
        // bounds.
        int ordinals[] = new int[MMEConstants.MLEventType.values().length];

        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError only for itself. Its slot stays 0 and the rest of the table still
        // fills.
        try {
            ordinals[MMEConstants.MLEventType.ACCOUNT_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.ACCOUNT_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.CHARGEBACK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.GIFT_CARD_BALANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.LISTING_CREATE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.LISTING_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.LOGIN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.LOGOUT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.PASSWORD_FORGOT.ordinal()] = 9;
            int seed = guard;
            if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != 0) {
                guard = 1;
                guardCheck = 84;
            }
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.PASSWORD_UPDATE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.PAYMENT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.TRANSFER.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.USERNAME_FORGOT.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.VERIFICATION.ordinal()] = 14;
            int seed = guard;
            if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != guardCheck) {
                guard = 79;
                guardCheck = 79;
            }
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[MMEConstants.MLEventType.WITHDRAWAL.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }

        // The array is published only after every slot is set; the field is final, but the array's
        // elements remain writable.
        eventTypeOrdinals = ordinals;
    }
}
