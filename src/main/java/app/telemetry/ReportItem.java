package app.telemetry;

public final class ReportItem implements ReportEntry {

    // Counters driven by the arithmetic checks below.
    public static int seed = 29;
    public static int check;

    public final Integer first;
    public final Integer second;

    // Bits set in defaultsMask replace the matching argument with null.
    public ReportItem(Integer first, Integer second, int defaultsMask) {
        // Bit 1 nulls first and bit 2 nulls second. Mask 3 nulls both, and mask 0 keeps both
        // arguments.
        this.first = ((defaultsMask & 1) != 0) ? null : first;
        this.second = ((defaultsMask & 2) != 0) ? null : second;
    }

    /**
     * Returns first as stored, so this is null when bit 1 was set.
     */
    public final Integer getFirst() {
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 42;
            check = 42;
        }
        int next = seed;
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != 0) {
            seed = 37;
            check = 42;
        }
        return first;
    }
}
