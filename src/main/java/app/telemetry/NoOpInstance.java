/*
 * Holds one shared NoOpInstance of Tag2. For seed 53 the check computes 54*53=2862, which is even,
 * so with check still 0 the counters stay as they are.
 */
package app.telemetry;

public final class NoOpInstance implements Tag2 {

    public static final NoOpInstance INSTANCE;

    // Counters driven by the arithmetic check below.
    public static int seed;
    public static int check;

    static {
        seed = 53;
        INSTANCE = new NoOpInstance();
        int current = seed;
        if ((current + 1) * current % 2 != check) {
            seed = 99;
            check = 99;
        }
    }
}
