/*
 * Writes any non-null value as JSON by passing it back to the Gson context with its runtime class,
 * so a field declared as Object or a supertype gets the subclass's fields. A null value, context
 * or declared type gives JSON null instead.
 */
package app.telemetry;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

// Gson serializer that serializes a value by its runtime class
public final class AnySerializer implements JsonSerializer {

    // Counters driven by the arithmetic checks below.
    public static int seed = 62;
    public static int check;

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || context == null || typeOfSrc == null)
            return JsonNull.INSTANCE;
        int current = seed;
        // This block only rewrites seed and check; the serialized result does not depend on it.
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 87;
            check = 81;
            if (androidx.compose.runtime.c.E(87, 1, 87, 2) != 81) {
                seed = 16;
                check = 16;
            }
        }
        return context.serialize(src, src.getClass());
    }
}
