/*
 * Holds one arbitrary value as a CachedValue and prints it with its Kotlin qualified class name.
 * getValue and toString also update the shared static counters, but these never change what they
 * return.
 */
package app.telemetry;

import kotlin.jvm.internal.Reflection;

public final class CollectedValue implements CachedValue {

    // Counters driven by the arithmetic checks below.
    public static int seed = 8;
    public static int step = 1;
    public static int check;

    public final Object value;

    public CollectedValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int current = seed;
        // With seed 8 and step 1 the product is 9*8=72, which is even, so this branch is skipped.
        if ((step + current) * current % 2 != 0) {
            seed = 87;
            step = 87;
        }
        return value;
    }

    @Override
    public final String toString() {
        String qualifiedName;
        // A null value has no class to look up, so toString gives "Collected value of type null:
        // null".
        if (value != null) {
            qualifiedName = Reflection.getOrCreateKotlinClass(value.getClass()).getQualifiedName();
        } else {
            if (androidx.compose.runtime.c.E(87, step, 87, 2) != check) {
                seed = 87;
                check = 44;
            }
            qualifiedName = null;
        }
        String result = "Collected value of type "
                + qualifiedName
                + ": "
                + value;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, step, current, 2) != check) {
            seed = 56;
            check = 16;
        }
        return result;
    }
}
