/*
 * Builds, once per class load, an array indexed by WhiteboxPolicy ordinal that gives GPS 1, WIFI
 * 2, ROOT 3, ROOT_HIDDEN 4, ROOTCLOAK 5 and MALWARE 6. Every other constant keeps the default 0.
 */
package app.telemetry;

import com.belnevio.WhiteboxPolicy;

// Switch table from WhiteboxPolicy ordinals to case numbers

public abstract class WhiteboxPolicyMap {

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    public static final int[] ordinalMap;

    static {
        seed = 33;
        if (check != 0) {
            seed = 9;
            check = 96;
        }
        // The array is sized from values().length, so every ordinal of the enum present at run
        // time is a valid index.
        int[] map = new int[WhiteboxPolicy.values().length];
        try {
            map[WhiteboxPolicy.GPS.ordinal()] = 1;
            int current = seed;
            if ((current + 1) * current % 2 != check) {
                seed = 9;
                check = 9;
            }
        } catch (NoSuchFieldError ignored) {}
        // Each entry has its own try, so a constant missing from the enum at run time leaves only
        // its own slot at 0 instead of failing the whole table.
        try { map[WhiteboxPolicy.WIFI.ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
        try { map[WhiteboxPolicy.ROOT.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
        try { map[WhiteboxPolicy.ROOT_HIDDEN.ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
        try { map[WhiteboxPolicy.ROOTCLOAK.ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
        try { map[WhiteboxPolicy.MALWARE.ordinal()] = 6; } catch (NoSuchFieldError ignored) {}
        ordinalMap = map;
    }
}
