/*
 * Holds one Gson instance, created at class initialization and returned by getGson, so callers
 * share a single instance. The guard fields are reassigned but do not affect what getGson returns.
 */
package app.telemetry;

import com.google.gson.Gson;

public abstract class GsonHolder {
    public static int guard = 60;
    public static int guardCheck = 0;
    public static final Gson gson = new Gson();

    static {
        int seed = guard;
        if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != guardCheck) {
            guard = 28;
            guardCheck = 28;
        }
    }

    public static final Gson getGson() {
        int seed = guard;
        if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != guardCheck) {
            if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != 0) {
                guard = 28;
                guardCheck = 28;
            }
            guard = 28;
            guardCheck = 28;
        }

        return gson;
    }
}
