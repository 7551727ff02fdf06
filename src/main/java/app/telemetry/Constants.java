/*
 * Holds only three static counters set during class initialization. For seed 10 and step 1 both
 * products are 10*11=110, which is even, so neither branch runs and check stays 0.
 */
package app.telemetry;

public abstract class Constants {

    // Counters driven by the arithmetic checks below.
    public static int step;
    public static int seed;
    public static int check;

    static {
        seed = 10;
        step = 1;
        int current = seed;
        int sum = step + current;
        if (current * sum % 2 != 0) {
            seed = 22;
            check = 22;
        }
        if (sum * seed % 2 != check) {
            seed = 25;
            check = 22;
        }
    }
}
