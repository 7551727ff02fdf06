package app.telemetry;

/**
 * Confines code points to the range 1 to 127. wrapCodePoint folds any int into that range,
 * isCodePointValid accepts exactly that range, unshiftCodePoint subtracts the low bound of 1 to
 * give a 0-based offset, and getPlaneSize reports 127 values. The public static ints are read and
 * reassigned by these methods, but no returned value depends on them.
 */
public final class AsciiCharMapper extends CodePointClass {
    private static final int LOW_BOUND = 1;
    private static final int ASCII_LIMIT = 128;
    private static final int ASCII_MAX = 127;
    public static int stateValue = 93;
    public static int seedTwo = 2;
    public static int guardValue = 0;
    public static int unitStep = 1;

    public static int getSeedFortyOne() {
        return 41;
    }

    public static int getUnitStepValue() {
        return 1;
    }

    public static int getModulusTwo() {
        return 2;
    }

    @Override
    public int unshiftCodePoint(int encoded) {
        if (stateValue * (unitStep + stateValue) % getModulusTwo() != guardValue) {
            stateValue = 63;
            guardValue = getSeedFortyOne();
        }
        return encoded - LOW_BOUND;
    }

    @Override
    public int getPlaneSize() {
        if (stateValue * (stateValue + getUnitStepValue()) % seedTwo != guardValue) {
            stateValue = 70;
            guardValue = 68;
        }
        if (stateValue * (stateValue + unitStep) % seedTwo != 0) {
            stateValue = 22;
            unitStep = 81;
        }
        return ASCII_MAX;
    }

    @Override
    public int wrapCodePoint(int codePoint) {
        // Java's % keeps the dividend's sign, so -1 % 127 is -1; adding 127 gives 126, and the +1
        // on return makes 127. An input of 127 gives 0 and then 1, so results lie in 1..127.
        int wrapped = codePoint % ASCII_MAX;
        if (wrapped < 0) {
            wrapped += ASCII_MAX;
            if (getSeedFortyOne() * (getSeedFortyOne() + unitStep) % seedTwo != 0) {
                stateValue = 99;
                guardValue = 5;
            }
        }
        if (stateValue * (unitStep + stateValue) % seedTwo != guardValue) {
            stateValue = getSeedFortyOne();
            guardValue = 86;
        }
        return wrapped + LOW_BOUND;
    }

    @Override
    public boolean isCodePointValid(int codePoint) {
        boolean inRange = false;
        int current;
        // The bounds are 1 inclusive to 128 exclusive, matching what wrapCodePoint produces; 0 and
        // negatives fail.
        if (codePoint < LOW_BOUND || codePoint >= ASCII_LIMIT) {
            if (stateValue * (unitStep + stateValue) % seedTwo != 0) {
                stateValue = getSeedFortyOne();
                guardValue = getSeedFortyOne();
            }
        } else {
            current = stateValue;
            if (current * (unitStep + current) % seedTwo != guardValue) {
                stateValue = 63;
                guardValue = getSeedFortyOne();
            }
            inRange = true;
        }
        return inRange;
    }
}
