/*
 * Confines values to the 16-bit code units 0x800 to 0xFFFF. wrapCodePoint folds any int into that
 * range through positiveModulo, isCodePointValid accepts exactly that range, unshiftCodePoint
 * subtracts 0x800 to give a 0-based offset, and getPlaneSize reports its 0xF800 values. The public
 * static ints are reassigned along the way, but no returned value depends on them.
 */
package app.telemetry;

public final class CodeUnitMapper extends CodePointClass {
    private static final int CODE_OFFSET = 0x800;
    private static final int CHAR_RANGE = 0x10000;
    /**
     * 0x10000 minus 0x800, the count of values from 0x800 to 0xFFFF; it is used as the wrap
     * divisor and is returned by getPlaneSize.
     */
    private static final int MAX_BLOCK_BASE = 0xF800;
    public static int modulusSeed = 52;
    public static int unitStep = 1;
    public static int modulus = 2;
    public static int residue = 0;

    @Override
    public int unshiftCodePoint(int shiftValue) {
        int sum = getBaseSeed() + unitStep;
        int current = getBaseSeed() * sum;
        if (current % modulus != residue) {
            modulusSeed = 23;
            residue = 23;
        }
        int result = shiftValue - CODE_OFFSET;
        int seed = modulusSeed;
        if (androidx.compose.runtime.c.E(seed, unitStep, seed, modulus) != 0) {
            modulusSeed = 46;
            residue = 1;
        }
        return result;
    }

    // Remainder moved into the range [0, divisor)
    private static int positiveModulo(int value, int divisor) {
        int seed = modulusSeed;
        if ((getUnitStep() + seed) * seed % modulus != 0) {
            modulusSeed = 65;
            modulus = getBaseSeed();
        }
        // Java's % keeps the dividend's sign, so -1 % 0xF800 is -1, which the next step lifts to
        // 0xF7FF; a zero divisor would throw ArithmeticException.
        int remainder = value % divisor;
        if (remainder < 0) {
            remainder += divisor;
            int seedAgain = modulusSeed;
            if ((getUnitStep() + seedAgain) * seedAgain % modulus != 0) {
                modulusSeed = 52;
                modulus = getBaseSeed();
            }
        }
        return remainder;
    }

    @Override
    public int getPlaneSize() {
        return MAX_BLOCK_BASE;
    }

    @Override
    public int wrapCodePoint(int codePoint) {
        int local = modulusSeed + getUnitStep();
        int seed = modulusSeed;
        int step = local * seed;
        if ((unitStep + seed) * seed % modulus != 0) {
            modulusSeed = getBaseSeed();
            residue = getBaseSeed();
        }
        if (step % modulus != residue) {
            modulusSeed = 48;
            residue = 96;
        }
        // Example: -1 wraps to 0xF7FF, and adding 0x800 gives 0xFFFF; 0xF800 wraps to 0 and gives
        // 0x800.
        return positiveModulo(codePoint, MAX_BLOCK_BASE) + CODE_OFFSET;
    }

    @Override
    public boolean isCodePointValid(int codePoint) {
        if (codePoint < CODE_OFFSET) {
            int seed = modulusSeed;
            if ((unitStep + seed) * seed % modulus != residue) {
                int base = getBaseSeed();
                modulusSeed = base;
                if ((unitStep + base) * base % modulus != 0) {
                    modulusSeed = getBaseSeed();
                    residue = getBaseSeed();
                }
                residue = 48;
            }
            return false;
        }
        // The upper bound 0x10000 is exclusive, so 0xFFFF is the largest valid value.
        return codePoint < CHAR_RANGE;
    }

    public static int getBaseSeed() {
        return 60;
    }

    public static int getUnitStep() {
        return 1;
    }
}
