/*
 * Builds a static registry of string triples while the class is initialized, and uses it to
 * resolve enum constants by alternative names. The static block decodes each match key, type and
 * name through decode, which passes its integer keys to StringDecoder, then stores each triple
 * with register in the shared ConfigGroups instance. enumValue first tries the exact constant name
 * and, only if that fails, looks up the group for the enum's class name and maps the requested
 * name to a registered constant name. Guard checks in the static block, register, decode and
 * enumValue read the public guard fields and may rewrite them.
 */
package app.telemetry;

import java.util.HashMap;

/**
 * Holds only static members, so all of its state lives at class level and is filled once, when the
 * class is initialized.
 */
public class StringTable {

    // Guard state shared by the consistency checks in this class.
    public static int guardValue = 19;
    /**
     * With base 1 and modulus 2, each check computes (1 + v) * v % 2. Two consecutive integers
     * multiply to an even number, so the remainder is 0 for any v, including negative v and
     * results that wrap on int overflow.
     */
    public static int guardBase = 1;
    public static int guardModulus = 2;

    /**
     * Declared before the static block so it is constructed first. Static initializers run in
     * textual order, and register would otherwise find this field still null.
     */
    private static final ConfigGroups registry = new ConfigGroups();

    /**
     * Keeps the int default of 0 until a failed check assigns it, so checks that compare against
     * it expect a remainder of 0 at start-up.
     */
    public static int guardExpected;

    static {
        // Each register call receives three decode results in argument order: match key, type,
        // then name. Java evaluates them left to right before the call.
        register(decode("", 47, 199, 5), decode("", 23, -1, 2), decode("", 215, -1, 2));
        register(decode("", 32, 80, 0), decode("", 157, 194, 4), decode("", 231, 165, 6));
        register(decode("", 169, 11, 6), decode("", 173, -1, 2), decode("", 60, -1, 3));
        register(decode("", 240, -1, 8), decode("", 228, 139, 6), decode("", 55, -1, 5));
        register(decode("", 103, 225, 7), decode("", 138, -1, 6), decode("", 204, 95, 5));
        // The key and type are decoded into locals before the guard check and registered only
        // after it, so decoding still runs in the same order as on the neighbouring lines.
        String firstKey = decode("", 132, -1, 7);
        String firstType = decode("", 250, 143, 0);
        int check = guardValue;
        // Traced with the starting values: (1 + 19) * 19 = 380, and 380 % 2 = 0. This matches
        // guardExpected's 0, so the reset branch is not taken.
        if ((guardBase + check) * check % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = 60;
        }
        register(firstKey, firstType, decode("", 229, -1, 1));
        int check1 = guardValue;
        // Compares against guardRemainder(), which returns 0, rather than against guardExpected.
        if ((guardBase + check1) * check1 % guardModulus != guardRemainder()) {
            guardValue = 63;
            guardExpected = 80;
        }
        register(decode("", 205, -1, 9), decode("", 57, 132, 7), decode("", 137, -1, 9));
        register(decode("", 181, 247, 0), decode("", 180, -1, 6), decode("", 106, -1, 8));
        register(decode("", 250, -1, 3), decode("", 68, -1, 1), decode("", 42, -1, 6));
        register(decode("", 237, -1, 3), decode("", 18, 144, 0), decode("", 10, 221, 7));
        register(decode("", 42, 133, 4), decode("", 166, -1, 2), decode("", 210, 124, 3));
        register(decode("", 146, 231, 3), decode("", 136, -1, 4), decode("", 87, -1, 8));
        register(decode("", 65, -1, 9), decode("", 158, 12, 7), decode("", 157, -1, 0));
        register(decode("", 14, -1, 2), decode("", 188, -1, 4), decode("", 236, -1, 6));
        register(decode("", 134, 152, 3), decode("", 136, -1, 0), decode("", 85, -1, 5));
        register(decode("", 12, -1, 0), decode("", 78, 187, 3), decode("", 9, 186, 0));
        register(decode("", 85, 208, 3), decode("", 216, -1, 0), decode("", 138, 171, 6));
        register(decode("", 165, 120, 3), decode("", 54, -1, 2), decode("", 208, 60, 7));
        register(decode("", 108, 150, 0), decode("", 133, 88, 1), decode("", 230, 120, 0));
        register(decode("", 28, -1, 1), decode("", 41, 235, 3), decode("", 78, 26, 7));
        register(decode("", 39, -1, 0), decode("", 42, 190, 7), decode("", 141, 4, 4));
        register(decode("", 182, 89, 6), decode("", 48, 221, 6), decode("", 196, 106, 3));
        register(decode("", 243, 154, 3), decode("", 161, 88, 7), decode("", 187, -1, 3));
        register(decode("", 80, -1, 0), decode("", 63, -1, 0), decode("", 230, -1, 3));
        register(decode("", 130, -1, 5), decode("", 153, -1, 0), decode("", 45, 228, 4));
        register(decode("", 48, -1, 3), decode("", 41, -1, 9), decode("", 5, -1, 2));
        register(decode("", 197, 234, 4), decode("", 34, 148, 3), decode("", 222, -1, 6));
        register(decode("", 232, -1, 6), decode("", 156, 49, 1), decode("", 192, 198, 7));
        register(decode("", 112, -1, 9), decode("", 126, -1, 0), decode("", 98, 122, 4));
        register(decode("", 252, 60, 6), decode("", 207, 169, 6), decode("", 32, -1, 6));
        register(decode("", 60, 23, 0), decode("", 90, 216, 7), decode("", 88, 118, 0));
        register(decode("", 188, 240, 2), decode("", 160, -1, 2), decode("", 114, 149, 0));
        register(decode("", 121, 227, 4), decode("", 14, -1, 2), decode("", 178, 88, 3));
        register(decode("", 27, 239, 3), decode("", 207, -1, 6), decode("", 75, 20, 0));
        String secondKey = decode("", 204, -1, 9);
        int check2 = guardValue;
        // guardIncrement() supplies the 1 that other checks take from guardBase, and the test
        // compares against a literal 0.
        if ((guardIncrement() + check2) * check2 % guardModulus != 0) {
            guardValue = guardResetValue();
            guardExpected = guardResetValue();
        }
        register(secondKey, decode("", 194, 103, 2), decode("", 253, 195, 1));
        // This test uses guardResetValue() in place of guardValue: 27 + 1 = 28, 27 * 28 = 756, and
        // 756 % 2 = 0.
        int shifted = guardResetValue() + guardBase;
        if (guardResetValue() * shifted % guardModulus != guardExpected) {
            guardValue = 73;
            guardExpected = guardResetValue();
        }
        String thirdKey = decode("", 29, -1, 7);
        int check3 = guardValue;
        if ((guardBase + check3) * check3 % guardModulus != guardExpected) {
            guardValue = 91;
            guardExpected = guardResetValue();
        }
        register(thirdKey, decode("", 85, -1, 3), decode("", 89, -1, 4));
        register(decode("", 14, -1, 4), decode("", 103, 228, 3), decode("", 180, 239, 7));
        register(decode("", 163, -1, 2), decode("", 116, -1, 6), decode("", 218, 176, 4));
        register(decode("", 235, -1, 0), decode("", 68, -1, 7), decode("", 204, 130, 6));
        register(decode("", 219, -1, 9), decode("", 245, 197, 0), decode("", 218, 229, 4));
        register(decode("", 36, -1, 0), decode("", 13, -1, 9), decode("", 64, -1, 2));
        register(decode("", 168, -1, 9), decode("", 201, -1, 2), decode("", 48, 135, 2));
        register(decode("", 6, -1, 9), decode("", 67, 247, 4), decode("", 43, -1, 4));
        register(decode("", 201, -1, 4), decode("", 87, -1, 9), decode("", 93, 94, 5));
        register(decode("", 43, 166, 0), decode("", 40, -1, 9), decode("", 76, -1, 2));
        register(decode("", 169, 208, 4), decode("", 232, -1, 3), decode("", 97, 44, 4));
        register(decode("", 195, -1, 2), decode("", 239, -1, 0), decode("", 100, -1, 6));
        register(decode("", 128, 46, 6), decode("", 163, -1, 7), decode("", 63, -1, 2));
        register(decode("", 80, -1, 0), decode("", 46, 251, 3), decode("", 227, -1, 1));
        register(decode("", 248, -1, 8), decode("", 148, 82, 1), decode("", 22, -1, 4));
        register(decode("", 84, 183, 3), decode("", 22, -1, 6), decode("", 197, -1, 2));
        register(decode("", 61, -1, 1), decode("", 47, 184, 4), decode("", 131, -1, 2));
        register(decode("", 152, -1, 0), decode("", 156, -1, 4), decode("", 188, 63, 2));
        register(decode("", 162, 223, 5), decode("", 179, -1, 4), decode("", 167, 20, 3));
        register(decode("", 192, 207, 3), decode("", 193, 28, 6), decode("", 173, -1, 0));
        register(decode("", 81, -1, 3), decode("", 26, -1, 6), decode("", 168, 58, 7));
        register(decode("", 37, -1, 5), decode("", 79, -1, 3), decode("", 181, 206, 6));
        register(decode("", 169, 159, 5), decode("", 182, 251, 6), decode("", 214, -1, 3));
        register(decode("", 214, -1, 4), decode("", 78, 147, 2), decode("", 233, 18, 3));
        register(decode("", 105, -1, 0), decode("", 131, -1, 6), decode("", 157, 146, 6));
        register(decode("", 138, -1, 8), decode("", 136, -1, 5), decode("", 164, 37, 6));
        register(decode("", 157, -1, 4), decode("", 181, -1, 3), decode("", 168, -1, 9));
        int check4 = guardValue;
        if ((guardIncrement() + check4) * check4 % guardModulus != 0) {
            guardValue = guardResetValue();
            guardExpected = 20;
        }
        String fourthKey = decode("", 81, -1, 6);
        int check5 = guardValue;
        if ((guardBase + check5) * check5 % guardModulus != guardExpected) {
            guardValue = guardResetValue();
            guardExpected = 28;
        }
        register(fourthKey, decode("", 213, -1, 0), decode("", 142, -1, 9));
        register(decode("", 145, -1, 5), decode("", 138, -1, 8), decode("", 64, 144, 0));
        register(decode("", 227, 197, 1), decode("", 76, 89, 2), decode("", 70, -1, 0));
        register(decode("", 3, -1, 3), decode("", 227, -1, 5), decode("", 41, -1, 3));
        register(decode("", 36, 150, 4), decode("", 164, 177, 0), decode("", 69, 77, 1));
        register(decode("", 33, -1, 2), decode("", 241, 90, 3), decode("", 67, 166, 1));
        register(decode("", 172, 230, 3), decode("", 122, 135, 0), decode("", 158, 126, 6));
        int check6 = guardValue;
        int base = guardBase;
        // If the outer test fails, the inner test uses guardDivisor() (2) in place of
        // guardModulus. Whatever the inner branch assigns is then replaced at once by the
        // unconditional reset to 27 and 10 below it.
        if ((check6 + base) * check6 % guardModulus != guardExpected) {
            if ((base + check6) * check6 % guardDivisor() != guardExpected) {
                guardValue = guardResetValue();
                guardExpected = 87;
            }
            guardValue = guardResetValue();
            guardExpected = 10;
        }
        register(decode("", 10, 248, 1), decode("", 65, -1, 9), decode("", 68, -1, 5));
        register(decode("", 140, -1, 6), decode("", 42, 81, 3), decode("", 238, 201, 7));
        register(decode("", 173, -1, 4), decode("", 62, -1, 6), decode("", 142, -1, 1));
        register(decode("", 178, -1, 0), decode("", 186, -1, 5), decode("", 33, 9, 2));
        register(decode("", 156, -1, 2), decode("", 56, -1, 6), decode("", 143, 196, 0));
        register(decode("", 141, 251, 3), decode("", 136, -1, 9), decode("", 148, -1, 4));
        register(decode("", 35, 29, 2), decode("", 125, -1, 2), decode("", 152, -1, 9));
        register(decode("", 154, -1, 5), decode("", 227, 177, 6), decode("", 227, 36, 1));
        register(decode("", 251, -1, 9), decode("", 29, 126, 5), decode("", 84, 158, 3));
        register(decode("", 8, -1, 2), decode("", 249, -1, 5), decode("", 57, 94, 6));
        register(decode("", 208, -1, 9), decode("", 94, -1, 6), decode("", 90, 207, 6));
        register(decode("", 248, -1, 4), decode("", 217, -1, 4), decode("", 144, -1, 1));
        register(decode("", 98, -1, 4), decode("", 27, -1, 9), decode("", 249, 40, 6));
        register(decode("", 7, -1, 6), decode("", 31, 45, 2), decode("", 222, -1, 8));
        register(decode("", 89, -1, 0), decode("", 23, 254, 0), decode("", 118, -1, 4));
        register(decode("", 77, 214, 7), decode("", 102, -1, 0), decode("", 94, -1, 6));
    }

    /**
     * Fixed divisor of 2 that some checks use in place of guardModulus.
     */
    public static int guardDivisor() {
        return 2;
    }

    /**
     * Fixed value of 27 that failed checks write back into guardValue and, in some branches,
     * guardExpected.
     */
    public static int guardResetValue() {
        return 27;
    }

    /**
     * Runs two guard checks before storing the triple: the first against guardRemainder(), the
     * second using guardDivisor() against guardExpected. Repeated keys and null values are handled
     * by ConfigGroups.put.
     */
    private static void register(String matchKey, String type, String name) {
        int check = guardValue;
        if ((guardBase + check) * check % guardModulus != guardRemainder()) {
            guardValue = 82;
            guardExpected = 56;
        }
        int check1 = guardValue;
        if ((guardBase + check1) * check1 % guardDivisor() != guardExpected) {
            guardValue = 57;
            guardExpected = guardResetValue();
        }
        registry.put(matchKey, type, name);
    }

    /**
     * Resolves name in two steps. It tries the exact constant name, then a registered alias. The
     * alias lookup uses type.getName(), the fully qualified class name, as the group key, so the
     * registry's type strings must match that form.
     */
    public static <T extends Enum<T>> T enumValue(Class<T> type, String name) {
        try {
            // Enum.valueOf throws NullPointerException for a null type or name. The catch below
            // handles only IllegalArgumentException, so a null reaches the caller unchanged.
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            // Fall back to the constant name registered for this enum type.
            HashMap<String, String> mappings = registry.get(type.getName()).getNameMappings();
            // Reads guardValue only after the mappings are fetched. On the fallback path, this
            // check and any reset it makes run before the alias lookup.
            int check = guardValue;
            if ((guardIncrement() + check) * check % guardModulus != 0) {
                guardValue = guardResetValue();
                guardExpected = 56;
            }
            // If no alias is registered for name, the lookup yields null and the original
            // exception is rethrown. The caller then sees the same error as a plain valueOf miss.
            String mandatoryMatching = mappings.get(name);
            if (mandatoryMatching == null) {
                throw e;
            }

            // The mapped name must itself be a declared constant. If it is not, this second
            // valueOf throws a new IllegalArgumentException out of the catch block.
            return Enum.valueOf(type, mandatoryMatching);
        }
    }

    /**
     * Each integer key is narrowed to char before it reaches StringDecoder. Narrowing keeps the
     * low 16 bits, so the values 0 to 255 used above pass unchanged. A secondKey of -1 is never
     * narrowed because the two-key branch does not use it.
     */
    public static String decode(String input, int firstKey, int secondKey, int thirdKey) {
        int check = guardValue;
        if ((guardBase + check) * check % guardModulus != guardRemainder()) {
            guardValue = 71;
            guardExpected = guardResetValue();
        }
        String result;
        // A second key of -1 selects the two-key decoding.
        if (secondKey == -1) {
            // Only firstKey and thirdKey are passed on. For example, decode("", 23, -1, 2) calls
            // decodeTwoKey with chars 23 and 2.
            result = StringDecoder.decodeTwoKey(input, (char) firstKey, (char) thirdKey);
        } else {
            int check1 = guardValue;
            // Runs only on the three-key path, so the two-key path skips this second guard check.
            if ((guardIncrement() + check1) * guardValue % guardModulus != guardExpected) {
                guardValue = 59;
                guardExpected = 36;
            }
            // All three keys are passed on. For example, decode("", 47, 199, 5) calls
            // decodeThreeKey with chars 47, 199 and 5.
            result = StringDecoder.decodeThreeKey(input, (char) firstKey, (char) secondKey, (char) thirdKey);
        }
        return result;
    }

    /**
     * Returns 1, the same amount that guardBase starts with. Some checks use it in guardBase's
     * place.
     */
    public static int guardIncrement() {
        return 1;
    }

    /**
     * Returns 0, the remainder that several checks compare against instead of guardExpected.
     */
    public static int guardRemainder() {
        return 0;
    }

}
