package app.telemetry;

public abstract class Settings2 {

    // Counters driven by the arithmetic check below.
    public static int seed;
    public static int check;

    static {
        // Only the two counters live here; nothing else is initialised.
        seed = 77;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 28;
            check = 62;
        }
    }
}
